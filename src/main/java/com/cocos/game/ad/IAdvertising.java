/*
 * Two calls each ad type implements: start a showing, or preload.
 */
package com.cocos.game.ad;

public interface IAdvertising {
    void onShow();

    void onPreload();
}
