/*
 * A plain stand-in for the SDN controller, not the controller itself: it serves the JSON documents of
 * a data folder over HTTPS, as far as this library sends and reads them, for the tests and the
 * README's example. Its TLS key is the JVM's default key store (javax.net.ssl.keyStore).
 *
 * Run: java stub.ControllerStub PORT DATA_FOLDER USERNAME PASSWORD [PAGE_SIZE]
 */
package stub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ControllerStub {

	/** Large enough that ordinary queries are answered whole. */
	private static final int DEFAULT_PAGE_SIZE = 1 << 20;

	private final Map<String, byte[]> documents = new ConcurrentHashMap<String, byte[]>();

	private final String authorization;

	private final int pageSize;

	private ControllerStub(String username, String password, int pageSize) {
		this.authorization = "Basic "
				+ Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
		this.pageSize = pageSize;
	}

	public static void main(String[] args) throws Exception {
		int pageSize = args.length > 4 ? Integer.parseInt(args[4]) : DEFAULT_PAGE_SIZE;
		HttpsServer server = start(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3], pageSize);
		System.out.println("Controller stand-in on https://localhost:" + server.getAddress().getPort());
	}

	/**
	 * Reads every JSON file under data, keyed by its path there, and serves them on localhost.
	 * Port 0 takes a free port.
	 */
	public static HttpsServer start(int port, File data, String username, String password, int pageSize)
			throws Exception {
		final ControllerStub stub = new ControllerStub(username, password, pageSize);
		Path root = data.toPath();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList())) {
				String key = "/" + root.relativize(file).toString().replace(File.separatorChar, '/');
				stub.documents.put(key, Files.readAllBytes(file));
			}
		}
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", exchange -> {
			try {
				stub.handle(exchange);
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		if (auth != null && !auth.equals(authorization)) {
			send(exchange, 401, error(401, "Unauthorized"));
			return;
		}
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		if ("PUT".equals(method) || "POST".equals(method)) {
			documents.put(path, readAll(exchange.getRequestBody()));
			send(exchange, 200, new byte[0]);
		} else if ("DELETE".equals(method)) {
			if (documents.remove(path) == null) {
				send(exchange, 404, error(404, "Not Found"));
			} else {
				send(exchange, 200, new byte[0]);
			}
		} else if ("GET".equals(method)) {
			byte[] document = documents.get(path);
			if (document == null) {
				send(exchange, 404, error(404, "Not Found"));
			} else {
				get(exchange, filter(document, exchange.getRequestURI().getRawQuery()));
			}
		} else {
			send(exchange, 405, error(405, "Method Not Allowed"));
		}
	}

	/**
	 * Answers a body longer than the page size one page at a time (206), from N of "Range: bytes=N-".
	 */
	private void get(HttpExchange exchange, byte[] body) throws IOException {
		if (body.length <= pageSize) {
			send(exchange, 200, body);
			return;
		}
		String range = exchange.getRequestHeaders().getFirst("Range");
		int first = range != null && range.startsWith("bytes=")
				? Integer.parseInt(range.substring("bytes=".length(), range.indexOf('-')))
				: 0;
		int last = Math.min(first + pageSize, body.length) - 1;
		exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + body.length);
		exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
		send(exchange, 206, Arrays.copyOfRange(body, first, last + 1));
	}

	/**
	 * Keeps the entries of the document's lists whose fields, in the entry or its link_key, equal
	 * the query's parameters (link_id is link_key.linkid). A field the entry lacks filters nothing.
	 */
	private static byte[] filter(byte[] document, String query) throws UnsupportedEncodingException {
		if (query == null || query.isEmpty()) {
			return document;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put("link_id".equals(name) ? "linkid" : name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		JSONObject doc = JSONObject.fromObject(new String(document, StandardCharsets.UTF_8));
		for (Object key : doc.keySet().toArray()) {
			if (doc.get(key) instanceof JSONArray) {
				JSONArray kept = new JSONArray();
				for (Object entry : (List<?>) doc.getJSONArray((String) key)) {
					if (entry instanceof JSONObject && matches((JSONObject) entry, params)) {
						kept.add(entry);
					}
				}
				doc.put(key, kept);
			}
		}
		return doc.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static boolean matches(JSONObject entry, Map<String, String> params) {
		JSONObject linkKey = entry.optJSONObject("link_key");
		for (Map.Entry<String, String> param : params.entrySet()) {
			Object value = entry.has(param.getKey()) ? entry.get(param.getKey())
					: linkKey != null && linkKey.has(param.getKey()) ? linkKey.get(param.getKey()) : null;
			if (value != null && !String.valueOf(value).equals(param.getValue())) {
				return false;
			}
		}
		return true;
	}

	private static byte[] error(int code, String message) {
		return ("{\"code\":" + code + ",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
