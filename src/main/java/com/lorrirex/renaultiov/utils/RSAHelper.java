package com.lorrirex.renaultiov.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密（公钥，RSA/ECB/PKCS1Padding），密码上传前使用
 */
public class RSAHelper {

    // X.509 公钥，Base64
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1hbeew93apTbQIpLX1qdgHaN26wv/AeP1BM1jf37wTjYtVgWSkiDGjKigX+nkiqVw+9n7cb/24XSE33JYC2kohxF8B2GGZE4xczE4VdX20XTRnlkU5k0y7v+3hnIEwm0GVojkFHh3g84HatmATHh4q5Auyb8l/VvinuJl6b4SUQIDAQAB";

    public static String enCryptRSA(String content) {
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] result = cipher.doFinal(content.getBytes("UTF-8"));
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            LoggerUtils.e("RSAHelper", "enCryptRSA: " + e.getMessage());
            return "";
        }
    }
}
