/*
 * Integer message codes that MainActivity posts to its handler; the handler acts only on init
 * success, login success and logout.
 */
package com.evtalix.mhsg;

public class GameConstants {
    public static final int CODE_INIT_FAIL = 1;
    public static final int CODE_INIT_SUCCESS = 0;
    public static final int CODE_LOGIN_FAIL = 3;
    public static final int CODE_LOGIN_SUCCESS = 2;
    public static final int CODE_LOGOUT_SUCCESS = 6;
    public static final int CODE_PAY_FAIL = 5;
    public static final int CODE_PAY_SUCCESS = 4;
}
