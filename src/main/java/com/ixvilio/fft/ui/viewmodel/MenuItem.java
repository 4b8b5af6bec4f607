/*
 * Plain holder pairing a menu label with an int icon value, both settable after construction.
 */
package com.ixvilio.fft.ui.viewmodel;

public class MenuItem {
    private int icon;
    private String menu;


    public MenuItem(String menu, int icon) {
        this.menu = menu;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getMenu() {
        return menu;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }
}
