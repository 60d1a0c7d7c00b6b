/*
 * Holds one settings entry: a title, a drawable resource id and an optional click listener that a
 * view can attach when the entry is shown. Every field has a setter, so an entry can be changed
 * after it is built.
 */
package com.briritia.app.data.model;

import android.view.View;

import androidx.annotation.DrawableRes;

public class Setting {
    private String title;
    @DrawableRes
    private int icon;
    private View.OnClickListener onClickListener;

    /**
     * Leaves the listener null, so callers must allow for entries with no click action.
     */
    public Setting(String title, @DrawableRes int icon) {
        this.title = title;
        this.icon = icon;
    }

    public Setting(String title, @DrawableRes int icon, View.OnClickListener onClickListener) {
        this.title = title;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
