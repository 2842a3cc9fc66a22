/*
 * Checks AsyncHttpHelper against a JDK HttpServer on a free loopback port, which echoes each
 * request back as method, raw query and body. The test class is itself the HttpCallback: the first
 * callback completes a CompletableFuture. await blocks on that future for up to ten seconds, so a
 * callback that never comes fails with a timeout instead of hanging.
 */
package privevio.privevio.privevio.u53efu5b9eu9645;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class AsyncHttpHelperTest implements HttpCallback {

    /**
     * The space and the & test the encoding: they must arrive as q=a+b%26c, so the raw & cannot
     * split the value.
     */
    private final Map<String, Object> params = Collections.singletonMap("q", "a b&c");
    /**
     * Only the first completion counts; CompletableFuture ignores any later callback.
     */
    private final CompletableFuture<String> result = new CompletableFuture<>();
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws IOException {
        // Answers "METHOD query body"; the path /fail answers 500.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The request body is read before answering. A GET's body is empty, which gives the
        // trailing space in "GET x=1 ".
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " " + body)
                    .getBytes(StandardCharsets.UTF_8);
            // answer.length is the exact number of bytes written, so the response has a fixed
            // length.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Port 0 at creation lets the system pick a port; the actual one is read back here.
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Override
    public void onSuccess(String response) {
        result.complete(response);
    }

    @Override
    public void onFailure(IOException e) {
        result.completeExceptionally(e);
    }

    private String await() throws Exception {
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void getSendsParamsAsQuery() throws Exception {
        AsyncHttpHelper.getAsync(url + "/", params, this);
        // The params go into the query and the body stays empty, hence the trailing space.
        assertEquals("GET q=a+b%26c ", await());
    }

    @Test
    public void getWithoutParams() throws Exception {
        AsyncHttpHelper.getAsync(url + "/?x=1", this);
        assertEquals("GET x=1 ", await());
    }

    @Test
    public void postSendsParamsAsForm() throws Exception {
        AsyncHttpHelper.postAsync(url + "/", params, this);
        // A POST carries no query, so getRawQuery returns null, which prints as "null".
        assertEquals("POST null q=a+b%26c", await());
    }

    @Test
    public void errorStatusReachesFailure() throws Exception {
        AsyncHttpHelper.getAsync(url + "/fail", params, this);
        try {
            await();
            fail();
        } catch (ExecutionException e) {
            // The IOException passed to onFailure comes back as the ExecutionException's cause,
            // and its message must begin with the status.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().startsWith("HTTP 500"));
        }
    }
}
