package web;

import java.net.CookieManager;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** A browser for the tests: one session (cookies kept), redirects not followed. */
public class WebClient {

	/**
	 * The CookieManager keeps the session cookie between calls. HttpClient's default policy never
	 * follows redirects.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	/** GET of a path of the started app. */
	public HttpResponse<String> get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(java.net.URI.create(WebTestServer.url(path))).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** POST of a form: name, value, name, value ... */
	public HttpResponse<String> post(String path, String... nameValues) throws Exception {
		StringBuilder form = new StringBuilder();
		// A trailing name without a value is dropped.
		for (int i = 0; i + 1 < nameValues.length; i += 2)
			form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
		return send(path, "application/x-www-form-urlencoded", form.toString());
	}

	/** POST of a body with its content type. */
	public HttpResponse<String> send(String path, String contentType, String body) throws Exception {
		return client.send(HttpRequest.newBuilder(java.net.URI.create(WebTestServer.url(path)))
				.header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** The underlying client, for other requests (bytes, HEAD) in the same session. */
	public HttpClient http() {
		return client;
	}
}
