package com.lorrirex.renaultiov.ui.login;

import com.lorrirex.renaultiov.AppTest;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Account jobs against the backend stand-in. */
public class AccountTest extends AppTest {

    @Test
    public void logInStoresTheSession() {
        MainActivity main = logIn("13800000001", "Test1234");
        assertEquals("13800000001", Constants.cache.loginResponse.user.userPhone);
        assertEquals("hje", Constants.cache.loginResponse.carInfo.dcmType);
    }
}
