package com.huawei.tsdncontroller.api.util.common;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.DefaultValueProcessor;
import net.sf.json.util.PropertyFilter;

import org.apache.log4j.Logger;

/**
 * The type used to convert content between JSON and JAVA bean
 */
public class JSONConvertor {
    private static Logger logger =
            Logger.getLogger(JSONConvertor.class);

    /**
     * Object to JSON
     * @param bean
     		JAVA bean.
     * @return
        json output
     */
    public static JSONObject toJson(Object bean) {
	JsonConfig jsonConfig;

	jsonConfig = new JsonConfig();
	// A String property that is null would otherwise be written with a default value; returning
	// null keeps it null in the JSON.
	jsonConfig.registerDefaultValueProcessor(String.class, new DefaultValueProcessor() {
                public Object getDefaultValue(@SuppressWarnings("rawtypes") Class type) {
                        return null;
                    }
            });
	// The same applies to Boolean properties, so a null Boolean is not turned into a default
	// value.
	jsonConfig.registerDefaultValueProcessor(Boolean.class, new DefaultValueProcessor() {
            public Object getDefaultValue(@SuppressWarnings("rawtypes") Class type) {
                    	return null;
                    }
            });

	return JSONObject.fromObject(bean, jsonConfig);
    }

    /**
     * JSON to JAVA bean
     * @param jsonStr
     		JSON file.
     * @param rootClass
     		Root class of JAVA bean.
     * @param <T>
     		JAVA bean.
     * @return
        bean
     */
	public static <T> T stringtoBean(JSONObject jsonStr, Class<T> rootClass) {
	// This goes through the string form, so the same class map walk runs as for raw text.
	return stringtoBean(jsonStr.toString(), rootClass);
    }
    
    /**
     * JSON to JAVA bean
     * @param jsonStr
     		JSON message.
     * @param rootClass
       		Root class of JAVA bean.
     * @param <T>
      		Any JAVA type.
     * @return
        bean
     */
    @SuppressWarnings("unchecked")
	public static <T> T stringtoBean(String jsonStr, Class<T> rootClass) {
	JsonConfig jsonConfig;
	// Maps a JSON property name to the element class of an array or List field, so nested objects
	// become beans rather than generic JSON maps.
	Map<String, Class> classMap;

	jsonConfig = new JsonConfig();
	jsonConfig.setRootClass(rootClass);
	classMap = new HashMap<String, Class>(10);
	// The root call passes no property name, so the root class itself is never put in the map.
	classMapRegister(jsonConfig, rootClass, classMap, null);
	jsonConfig.setClassMap(classMap);

	return (T)JSONObject.toBean(JSONObject.fromObject(jsonStr), jsonConfig);
    }

    /**
     * JSON Converter.
     * @param jsonConfig
     		Config of json.
     * @param clazz
        JAVA bean.
     * @param classMap
        map of classes.
     * @param propName
        property name.
     * @param <T>
      		Any JAVA type.
     */
    private static <T> void classMapRegister(JsonConfig jsonConfig, Class<T> clazz, Map<String, Class> classMap, String propName) {
	Field[] fields;
	ParameterizedType pt;
	Type[] types;

	// Keyed by the field name that led here, so the entry applies to that JSON property wherever
	// it appears. A name already in the map has been walked, so a bean holding its own type stops
	// there.
	if (propName != null) {
	    if (classMap.containsKey(propName)) {
		return;
	    }
	    classMap.put(propName, clazz);
	}
	// A JDK class such as String is an element, not a bean, so its own fields are not walked.
	if (clazz.getName().startsWith("java.")) {
	    return;
	}

	fields = clazz.getDeclaredFields();

	for (Field field : fields)
	{
	    if (field.getType().isArray())
	    {
		classMapRegister(jsonConfig, field.getType().getComponentType(), classMap, field.getName());
	    }
	    else
	    {
		// This is an exact name match, so ArrayList, Set or other collection types get no class
		// map entry; nor does a raw List, or one whose type argument is not a plain class (a
		// wildcard, a type variable or a generic type such as a Map).
		if ("java.util.List".equals(field.getType().getName())
			&& field.getGenericType() instanceof ParameterizedType)
		{
		    pt = (ParameterizedType)field.getGenericType();

		    types = pt.getActualTypeArguments();
		    if (types[0] instanceof Class) {
			classMapRegister(jsonConfig, (Class) types[0], classMap, field.getName());
		    }
		}
	    }
	}
    }

    /**
     * Parse response
     * @param response
       		Instance of response.
     * @param clazz
       		Any class.
     * @param <T>
      		Any JAVA type.
     * @return
        The object of JAVA type.
     */
    public static <T> T parseResponse(String response, Class<T> clazz) {
	return stringtoBean(response, clazz);
    }

    /**
     * Get instance
     * @param response
       	Instance of response.
     * @param clazz
     	Any class.
     * @param <T>
        The object of JAVA type.
     * @return
        The object of JAVA type.
     */
    public static <T> T getInstance(TsdnControllerResponse response, Class<T> clazz) {
	T outer = null;

	if (response.getHttpsCode() == 200) {

	    try {
		outer = parseResponse(response.getResponse(), clazz);
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
	else {
		int status = response.getHttpsCode();
		String value = response.getResponse();
		logger.error("getInstance error:" + status + " body :" + value);
	}

	return outer;
    }
   /**
    * Get instance from string
    * @param response
       	Instance of string.
    * @param clazz
    	Any class.
    * @param <T>
       	The object of JAVA type.
    * @return
       	The object of JAVA type.
    */
    public static <T> T getInstance(String response, Class<T> clazz) {
    	return parseResponse(response, clazz);
    }

    /**
     * Get response status
     * @param response
       	Instance of response
     * @return status of response
     */
    public static boolean getResponseStatus(TsdnControllerResponse response) {

    	if (response.getHttpsCode() == 200) {
            return true;
    	}
    	else {
    		int status = response.getHttpsCode();
    		String value = response.getResponse();
    		logger.error("getResponseStatus error:" + status + " body :" + value);
    	}

        return false;
    }
    
    /**
     * Get response body
     * @param response
       	Instance of response.
     * @return response
     */
    public static String getResponse(TsdnControllerResponse response) {
    	return response.getResponse();
    }

    /**
     * Compose URL.
     * @param param
     	String array of URL.
     * @param value
       	Value array of URL.
     * @param clazz
       	Any class.
     * @param <T>
       	Any JAVA type.
     * @return
       	composed url
     */
    public static <T> String composeUrl(String[] param, T[] value, Class<T> clazz) {
    	if (param.length == 0) {
    	    return "";
    	}

    	StringBuffer url = new StringBuffer("?");

    	if (clazz.getSimpleName().equals("String")) {
    	    for (int i = 0; i < param.length; i++) {
    		// A null or empty String value is left out.
    		if (value[i] != null && !((String)value[i]).isEmpty()) {
    		    // A length above 1 means a pair has already been written after the leading "?", so
    		    // a separator is needed.
    		    if (url.length() > 1) {
    				url.append('&' + param[i] + '=' + value[i]);
    		    	}
    		    	else {
    		    		url.append(param[i] + '=' + value[i]);
    		    	}
            }
    	    }
    	}

    	if (clazz.getSimpleName().equals("Long"))
    	{
    	    for (int i = 0; i < param.length; i++) {
    		if (value[i] != null && (Long)value[i] >= 0) {
    		    if (url.length() > 1) {
    	    		url.append('&' + param[i] + '=' + value[i]);
    		    } else {
    			url.append(param[i] + '=' + value[i]);
    		    }
    		}
    	    }
    	}

    	if (url.length() == 1) {
    	    return "";
    	}

    	return url.toString();
    }

    /**
     * Compose URL.
     * @param param
       	Array of param.
     * @param values
      	Array of values.
     * @param longs
     	Any long type.
     * @return
     	composed url
     */
    public static String composeUrl(String[] param, String[] values, Long[] longs) {
        if (param.length == 0) {
            return "";
        }

        StringBuffer url = new StringBuffer("?");

        if (values.length != 0) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null && !values[i].isEmpty()) {
                    if (url.length() > 1) {
                        url.append('&' + param[i] + '=' + values[i]);
                    } else {
                        url.append(param[i] + '=' + values[i]);
                    }
                }
            }
        }

        if (longs.length != 0) {
            for (int i = 0; i < longs.length; i++) {
                if (longs[i] != null && longs[i] >= 0) {
                    if (url.length() > 1) {
                        url.append('&' + param[values.length + i] + '=' + longs[i]);
                    } else {
                        url.append(param[values.length + i] + '=' + longs[i]);
                    }
                }
            }
        }

        if (url.length() == 1) {
            return "";
        }

        return url.toString();
    }

    /**
     * Object to JSON
     * @param bean
       	JAVA bean.
     * @param propsFilter
      	String array to filter bean.
     * @return
    	filtered json output
     */
    public static JSONObject toJson(Object bean, final String[] propsFilter) {
        JsonConfig jsonConfig;

        jsonConfig = new JsonConfig();
	jsonConfig.registerDefaultValueProcessor(String.class, new DefaultValueProcessor() {
	    public Object getDefaultValue(@SuppressWarnings("rawtypes") Class type) {
	    	return null;
	    }
	});

	jsonConfig.registerDefaultValueProcessor(Boolean.class, new DefaultValueProcessor() {
	    public Object getDefaultValue(@SuppressWarnings("rawtypes") Class type) {
	    	return null;
	    }
	});

	jsonConfig.setJsonPropertyFilter(new PropertyFilter() {
	    public boolean apply(Object obj, String property, Object value) {
			// Returning true from a PropertyFilter excludes the property. The list is rebuilt for
			// every property, and a null propsFilter throws when it is used.
			if(Arrays.asList(propsFilter).contains(property)){
				return true;
			}

		return false;
	    }
	});

        return JSONObject.fromObject(bean, jsonConfig);
    }

}
