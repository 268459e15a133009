/* Stand-in for the one-key login SDK's result (see PhoneNumberAuthHelper): its code, message and token. */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
  private final String code;
  private final String msg;
  private final String token;

  public TokenRet(String code, String msg, String token) {
    this.code = code;
    this.msg = msg;
    this.token = token;
  }

  public static TokenRet fromJson(String json) {
    return new Gson().fromJson(json, TokenRet.class);
  }

  public String getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public String getToken() {
    return token;
  }
}
