/*
 * Checks how BaseApi builds the parameter map, the gateway map and the URL query string, with no
 * session and with a session. Each test starts from an empty cache. The logIn helper plants only
 * the login fields that signing reads. Signed results are checked against BaseApi.encodeMd5 rather
 * than fixed digests, because the timestamp changes from run to run.
 */
package com.lorrirex.renaultiov.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.model.bean.CarInfoBean;
import com.lorrirex.renaultiov.model.bean.UserBean;
import com.lorrirex.renaultiov.model.response.LoginResponse;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The request signing rules of BaseApi, logged out and logged in. */
public class BaseApiTest {

    /**
     * The cache is static, so a login planted by one test would otherwise leak into the next.
     * Resetting it before each test makes the signed/unsigned split depend only on the test body.
     */
    @Before
    public void loggedOut() {
        Constants.cache = new CacheBean();
    }

    /**
     * Builds just enough of a LoginResponse for signing: the user id and token feed the sign, and
     * dcmType becomes projectType. Every other field stays at its default.
     */
    private void logIn(int userId, String token, String dcmType) {
        LoginResponse login = new LoginResponse();
        login.user = new UserBean();
        login.user.userId = userId;
        login.token = token;
        login.carInfo = new CarInfoBean();
        login.carInfo.dcmType = dcmType;
        Constants.cache.loginResponse = login;
    }

    @Test
    public void signLoggedOutHasOnlyTheFixedFields() {
        Map<String, Object> map = BaseApi.sign("renault.app.userLogin");
        assertEquals("renault.app.userLogin", map.get("api"));
        // With no login there is no car, so projectType is the empty string rather than missing.
        assertEquals("", map.get("projectType"));
        assertEquals("2.0.1", map.get("appversion"));
        assertEquals("renault", map.get("appCode"));
        assertEquals("0", map.get("appGray"));
        assertFalse(map.containsKey("userId"));
        assertFalse(map.containsKey("sign"));
        assertFalse(map.containsKey("timestamp"));
    }

    @Test
    public void signLoggedInAddsUserIdTimestampAndMd5Sign() {
        logIn(12, "abc", "hje");
        Map<String, Object> map = BaseApi.sign("renault.app.owninfo.getAll");
        String timestamp = (String) map.get("timestamp");
        long now = System.currentTimeMillis() / 1000;
        // The timestamp is in whole seconds and is read before `now`, so a gap of up to 2 s allows
        // for the call taking time and crossing a second boundary.
        assertTrue(Math.abs(now - Long.parseLong(timestamp)) <= 2);
        assertEquals(12, map.get("userId"));
        // The sign is the MD5 of user id, token and timestamp concatenated with no separators: for
        // user 12, token "abc" and timestamp T, it is encodeMd5("12abc" + T).
        assertEquals(BaseApi.encodeMd5("12abc" + timestamp), map.get("sign"));
        assertEquals("hje", map.get("projectType"));
        // 32 lower-case hex digits
        assertEquals("202cb962ac59075b964b07152d234b70", BaseApi.encodeMd5("123"));
    }

    @Test
    public void signGwPutsEveryValueAsStringIntoJsonStr() {
        Map<String, Object> others = new HashMap<>();
        others.put("qrCode", "x_1");
        others.put("count", 5);
        Map<String, Object> map = BaseApi.signGw("ly.hhc.app.scan.authentication.v2", others);
        // Only two keys reach the top level. The caller's values and appCode are folded into the
        // jsonStr string instead of sitting beside api.
        assertEquals(2, map.size());
        assertEquals("ly.hhc.app.scan.authentication.v2", map.get("api"));
        JsonObject json = new Gson().fromJson((String) map.get("jsonStr"), JsonObject.class);
        assertEquals(3, json.size());
        assertEquals("renault", json.get("appCode").getAsString());
        // The integer 5 comes back as the JSON string "5": every value is stringified before it is
        // serialised.
        assertEquals("5", json.get("count").getAsString());
        assertEquals("x_1", json.get("qrCode").getAsString());
    }

    @Test
    public void appendUrlArgumentLoggedOutAndIn() {
        // The URL form writes the version with underscores (2_0_1), unlike the dotted appversion
        // in the map.
        assertEquals("?appCode=renault&version=2_0_1&projectType=&apiPre=renault", BaseApi.appendUrlArgument());
        logIn(7, "tok", "pdi");
        String args = BaseApi.appendUrlArgument();
        String prefix = "?appCode=renault&version=2_0_1&projectType=pdi&apiPre=renault&userId=7&sign=";
        assertTrue(args, args.startsWith(prefix));
        // Splitting the remainder on "&timestamp=" gives the sign first and the timestamp second.
        // This relies on sign coming right before timestamp at the end of the query.
        String[] rest = args.substring(prefix.length()).split("&timestamp=");
        assertEquals(BaseApi.encodeMd5("7tok" + rest[1]), rest[0]);
    }
}
