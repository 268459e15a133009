package com.jallenia.base.manager;

/** What the app tells the base layer about its ads and the user's consent; App implements it. */
public interface Config {
    /**
     * Reached through ProjectConfig.config, which throws until ProjectConfig.init has run.
     */
    boolean adIsInitialized();

    void setIsInitialized();

    boolean isAgree();

    boolean isBlackAd();

    boolean isShowAdIcon();
}
