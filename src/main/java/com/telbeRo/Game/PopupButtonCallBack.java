/*
 * Receives the taps from the home screen and the save-me popup buttons.
 */
package com.telbeRo.Game;

public interface PopupButtonCallBack {

    void buttonOneClicked();

    void buttonSecondClicked();

    void cancelButtonClicked();



}
