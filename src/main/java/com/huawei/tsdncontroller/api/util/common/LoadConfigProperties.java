/*
 * Reads key-value settings from the classpath resource config.properties into a static map when
 * the class loads. readConfig can replace that map from a file on disk, and configAuth and
 * configUrl overwrite single entries. getConfigParam reads from the map. A Properties object is
 * used only as a temporary buffer during each load.
 */
package com.huawei.tsdncontroller.api.util.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The type used to load config properties.
 */
public class LoadConfigProperties {

    private static Logger logger = Logger.getLogger(LoadConfigProperties.class);

    /**
     * Scratch buffer for one load only. It is set to null after each load, so outside the static
     * block and readConfig it holds null.
     */
    private static Properties prop = new Properties();

    /**
     * Holds every setting that getConfigParam reads. The static block fills it, readConfig
     * replaces it, and configAuth and configUrl overwrite single keys; 10 is only an initial
     * sizing hint.
     */
    private static Map<String, String> configParams = new HashMap<String, String>(10);

    static {
        try (InputStream is = LoadConfigProperties.class.getResourceAsStream("/config.properties")) {
            // If the resource is missing, the load fails, the error is logged, and configParams
            // stays empty. There is no exception to the caller. The stream is closed either way.
            prop.load(is);

            Set<Object> keySet = prop.keySet();
            // Each key is copied as a String together with its value, so later lookups never go
            // through Properties.
            for (Iterator<?> iterator = keySet.iterator(); iterator.hasNext();) {
                Object object = iterator.next();
                configParams.put(object.toString(), prop.getProperty(object.toString()));
            }

        } catch (Exception e) {
            logger.error("Properties load error:" + e.getMessage());
        } finally {
            if (prop != null) {
                prop = null;
            }
        }
    }
    /**
     * read in config file
     * @param filePath
     *           a certain filePath.
     */
    public static void readConfig(String filePath) {
        File file = new File(filePath);
        InputStream is = null;

        // A missing path or a directory only logs an error and leaves the current settings
        // untouched.
        if (file.exists() && !file.isDirectory()) {
            try {
                is = new FileInputStream(file);
                prop = new Properties();
                prop.load(is);

                Set<Object> keySet = prop.keySet();
                // Cleared only after load succeeds, so a file that fails to parse keeps the
                // previous settings. After a successful reload, keys absent from the new file are
                // gone, including any set by configAuth or configUrl.
                configParams.clear();
                for (Iterator<?> iterator = keySet.iterator(); iterator.hasNext();) {
                    Object object = iterator.next();
                    configParams.put(object.toString(), prop.getProperty(object.toString()));
                }
            } catch (FileNotFoundException e) {
                logger.error( "File not Found Exception.");
            } catch (Exception e) {
                logger.error("Properties load error:" + e.getMessage());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        logger.error("IO Exception." + e.getMessage());
                    }
                }

                if (prop != null) {
                    prop = null;
                }
            }
        } else {
            logger.error("File not Found Exception. Path is" + filePath);
        }
    }
    /**
     * configAuth
     * @param username
     *           username.
     * @param password
     *           password.
     */
    public static void configAuth(String username, String password) {
        // Both values must be non-empty. If either is null or empty, neither key is written and
        // any earlier username and password remain.
        if ((username != null) && !username.isEmpty()) {
            if ((password != null) && !password.isEmpty()) {
                configParams.put("username", username);
                configParams.put("password", password);
            }
        }
    }

    /**
     * configUrl
     * @param url
     *       The url of REST API.
     */
    public static void configUrl(String url) {
        // A null or empty url leaves any existing "url" entry as it is.
        if ((url != null) && !url.isEmpty()) {
            configParams.put("url", url);
        }
    }

    /**
     * getConfigParam
     * @param key
     *       key of configParams
     * @return
     *       value found by key
     */
    public static String getConfigParam(String key) {
        String value = null;
        // A key that is not present gives null.
        if (configParams.containsKey(key)) {
            value = configParams.get(key);
        }
        return value;
    }

}
