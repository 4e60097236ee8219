package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's login manager (no Facebook app or server can be had here): no
 * one is ever signed in through Facebook, so logging out has nothing to drop.
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
    }
}
