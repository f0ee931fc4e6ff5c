/*
 * Runs CdkProxy, ProclamationUtils and GameDataReport against a MockWebServer and against an
 * unreachable port, checking both the request sent and the result handed back. Each test queues a
 * reply, makes the call, then waits in result(). result() idles Robolectric's main looper until
 * exactly one result is recorded. ProclamationUtils and GameDataReport report 0 for a zero reply
 * code and 1 for anything else, while CdkProxy passes on the raw reply text. Transport failures
 * carry 错误码 with OkHttpUtil's NETWORK_ERROR, 100000.
 */
package jump.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jump.com.cdk.CdkProxy;
import jump.com.gameDataReport.GameDataReport;
import jump.com.proclamation.ProclamationListener;
import jump.com.proclamation.ProclamationUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Redeem codes, announcements and data reports against a local server. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /** Nothing listens on this port: the request cannot be made. */
    private static final String NO_SERVER = "http://127.0.0.1:1/";

    @Rule
    public final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * Records code and data as one "code:data" string, so each assertion compares a single value.
     */
    private final ProclamationListener listener = new ProclamationListener() {
        @Override
        public void onResult(int code, String data) {
            results.add(code + ":" + data);
        }
    };

    /** Runs the main looper until a result has come, and takes it. */
    private String result() throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about 10 seconds in all. OkHttp answers on its
        // own thread, and the posted result runs only when the main looper is idled.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one result is required, so a listener that fires twice fails the test.
        assertEquals(1, results.size());
        return results.remove(0);
    }

    private void reply(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    private Map<String, Object> level(int level) {
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);
        return map;
    }

    @Test
    public void cdkExchangePostsTheParamsAndHandsOnTheReply() throws Exception {
        reply("{\"RES\":0}");
        Map<String, Object> params = new HashMap<>();
        params.put("code", "ABC");
        CdkProxy.CDKExchange(server.url("/cdk").toString(), params, context, value -> results.add(value));
        assertEquals("{\"RES\":0}", result());
        // Map params are form-encoded, so the body is code=ABC.
        assertEquals("code=ABC", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void cdkExchangeWithNoServerGivesRes208006() throws Exception {
        CdkProxy.CDKExchange(NO_SERVER, new HashMap<>(), context, value -> results.add(value));
        // With nothing listening, CdkProxy still yields JSON text, carrying RES 208006 rather than
        // the NETWORK_ERROR code.
        assertEquals(208006, new JSONObject(result()).getInt("RES"));
    }

    @Test
    public void proclamationPostsGameAndChannelAndReadsRes() throws Exception {
        reply("{\"RES\":0,\"Obj\":\"notice\"}");
        ProclamationUtils.getProclamation(server.url("/notice").toString(), context, "12", "jump", listener);
        assertEquals("0:notice", result());
        RecordedRequest request = server.takeRequest();
        // The game id and the channel go both into the query string and into the JSON body.
        assertEquals("/notice?gameid=12&channel=jump", request.getPath());
        assertEquals("12", new JSONObject(request.getBody().readUtf8()).getString("gameid"));

        reply("{\"RES\":10004,\"Obj\":\"busy\"}");
        ProclamationUtils.getProclamation(server.url("/notice").toString(), context, "12", "jump", listener);
        // Any non-zero RES, here 10004, maps to code 1 with Obj as the data.
        assertEquals("1:busy", result());

        ProclamationUtils.getProclamation(NO_SERVER, context, "12", "jump", listener);
        // Only the prefix is checked, because the rest is the connection exception's message.
        assertTrue(result().startsWith("1:错误码100000:"));
    }

    @Test
    public void gameDataReportMapsTheReplyCode() throws Exception {
        String url = server.url("/report").toString();
        reply("{\"code\":0,\"msg\":\"ok\"}");
        GameDataReport.gameDataReport(url, context, level(3), listener);
        assertEquals("0:ok", result());
        assertEquals("level=3", server.takeRequest().getBody().readUtf8());

        reply("{\"code\":7,\"msg\":\"bad\"}");
        GameDataReport.gameDataReport(url, context, level(3), listener);
        assertEquals("1:bad", result());

        reply("not json");
        GameDataReport.gameDataReport(url, context, level(3), listener);
        // A reply that is not JSON maps to 1 with the text Exception.
        assertEquals("1:Exception", result());
    }

    @Test
    public void gameDataReportErrorPaths() throws Exception {
        GameDataReport.gameDataReport(server.url("/report").toString(), context, new HashMap<>(), listener);
        // An empty map yields 1 with 数据为空, and no reply is queued for it.
        assertEquals("1:数据为空", result());

        server.enqueue(new MockResponse().setResponseCode(500));
        GameDataReport.gameDataReport(server.url("/report").toString(), context, level(3), listener);
        // A 500 status arrives as 错误码 followed by the HTTP code and the reason phrase.
        assertEquals("1:错误码500:Server Error", result());

        GameDataReport.gameDataReport(NO_SERVER, context, level(3), listener);
        assertTrue(result().startsWith("1:错误码100000:"));
    }

    @Test
    public void initDataReportPostsTheMapAndRejectsAnEmptyOne() throws Exception {
        reply("{\"code\":0,\"msg\":\"ok\"}");
        GameDataReport.initDataReport(server.url("/init").toString(), context, level(1), listener);
        assertEquals("0:ok", result());
        assertEquals("level=1", server.takeRequest().getBody().readUtf8());

        GameDataReport.initDataReport(server.url("/init").toString(), context, null, listener);
        // initDataReport rejects a null map with its own text, 初始化数据为空, which differs from
        // gameDataReport's empty-map text.
        assertEquals("1:初始化数据为空", result());
    }
}
