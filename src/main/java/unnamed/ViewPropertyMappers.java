/*
 * Static helpers that register view properties with an android.view.inspector.PropertyMapper, each
 * binding a fixed property name to an attribute id through mapInt, mapBoolean or mapObject. Each
 * returns the property id the mapper assigns, which a PropertyReader later needs to report the
 * value under the same name. Most helpers take the attribute id from the caller, but mapThumb,
 * mapTextOff and mapTextOn use android.R.attr.thumb, textOff and textOn. The class is abstract
 * with only static members, so it is used without an instance.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public abstract class ViewPropertyMappers {
    /**
     * mapObject covers the properties here that are not plain numbers or flags, such as icons,
     * descriptions, the menu, drawables, tints and tint modes.
     */
    public static int mapCollapseIcon(PropertyMapper propertyMapper, int attrId) {
        // A name mapped on one mapper under two different types makes PropertyMapper throw
        // PropertyConflictException, so each name here keeps a single type.
        return propertyMapper.mapObject("collapseIcon", attrId);
    }

    /**
     * The content inset, title margin, switch width and padding helpers use mapInt, so the reader
     * must supply those values as ints under the returned ids.
     */
    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetEnd", attrId);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetEndWithActions", attrId);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetLeft", attrId);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetRight", attrId);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetStart", attrId);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", attrId);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("logo", attrId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("logoDescription", attrId);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("collapseContentDescription", attrId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("menu", attrId);
    }

    /**
     * showText and splitTrack are the two boolean properties and the only users of mapBoolean.
     */
    public static int mapShowText(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapBoolean("showText", attrId);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapBoolean("splitTrack", attrId);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("switchMinWidth", attrId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("switchPadding", attrId);
    }

    /**
     * No attribute parameter here: the id is always android.R.attr.thumb.
     */
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("thumbTextPadding", attrId);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("thumbTint", attrId);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("thumbTintMode", attrId);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("titleMarginEnd", attrId);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("titleMarginStart", attrId);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("titleMarginTop", attrId);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("track", attrId);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("trackTint", attrId);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("trackTintMode", attrId);
    }

    /**
     * Like mapThumb and mapTextOn, this fixes the attribute id instead of taking it from the
     * caller.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }
}
