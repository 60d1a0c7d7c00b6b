/*
 * Parcelable value holding a name, an array of prefix strings, a colour and two drawable resource
 * ids, so it can be passed between Android components inside a Parcel. writeToParcel and the
 * Parcel constructor must handle the same five fields in the same order: name, prefix, color,
 * icon, iconWithBackground.
 */
package com.briritia.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class Operator implements Parcelable {
    /**
     * Parcelable needs this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<Operator> CREATOR = new Creator<Operator>() {
        @Override
        public Operator createFromParcel(Parcel in) {
            return new Operator(in);
        }

        @Override
        public Operator[] newArray(int size) {
            return new Operator[size];
        }
    };
    private String name;
    private String[] prefix;
    /**
     * A packed ARGB colour value, not a resource id, unlike the two drawable fields below.
     */
    @ColorInt
    private int color;
    @DrawableRes
    private int icon;
    @DrawableRes
    private int iconWithBackground;

    public Operator(String name, String[] prefix, int color, int icon, int iconWithBackground) {
        this.name = name;
        this.prefix = prefix;
        this.color = color;
        this.icon = icon;
        this.iconWithBackground = iconWithBackground;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both, or every later field is read from the wrong slot.
     */
    public Operator(Parcel in) {
        name = in.readString();
        prefix = in.createStringArray();
        color = in.readInt();
        icon = in.readInt();
        iconWithBackground = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconWithBackground() {
        return iconWithBackground;
    }

    public String getName() {
        return name;
    }

    public String[] getPrefix() {
        return prefix;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconWithBackground(int iconWithBackground) {
        this.iconWithBackground = iconWithBackground;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrefix(String[] prefix) {
        this.prefix = prefix;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringArray(prefix);
        dest.writeInt(color);
        dest.writeInt(icon);
        dest.writeInt(iconWithBackground);
    }

    /**
     * Nested enum with three constants; no member of this class refers to it.
     */
    public enum Type {
        MCI, MTN, RIGHTEL
    }
}
