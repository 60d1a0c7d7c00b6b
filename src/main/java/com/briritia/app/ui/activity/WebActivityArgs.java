/*
 * Holds the web screen's three navigation arguments in one map keyed by argument name: a required
 * URL and Title string, and an optional IsCameraNeeded flag that defaults to true. Instances come
 * from fromBundle, fromSavedStateHandle or Builder.build. toBundle and toSavedStateHandle write
 * the same keys back under the same names. Both readers check URL first, then Title, then the
 * flag, and throw IllegalArgumentException at the first required value that is missing or null.
 */
package com.briritia.app.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class WebActivityArgs implements NavArgs {
    /**
     * Maps each argument name to its value: URL and Title to String, IsCameraNeeded to Boolean.
     * The map is a raw HashMap, so every read casts to the expected type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static readers, which fill the map themselves entry by entry.
     */
    private WebActivityArgs() {
    }

    /**
     * Used only by Builder.build. putAll copies the entries, so later setter calls on the Builder
     * do not reach the built instance.
     */
    private WebActivityArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static WebActivityArgs fromBundle(@NonNull Bundle bundle) {
        WebActivityArgs webActivityArgs = new WebActivityArgs();
        // A missing key and a key that is present but holds null are separate failures with
        // different messages. The null case is the final else branch of each check.
        if (!ShapeEncoderUtils.containsKeyWithClassLoader(WebActivityArgs.class, bundle, "URL")) {
            throw new IllegalArgumentException("Required argument \"URL\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("URL") != null) {
            webActivityArgs.arguments.put("URL", bundle.getString("URL"));
            if (!bundle.containsKey("Title")) {
                throw new IllegalArgumentException("Required argument \"Title\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("Title") != null) {
                webActivityArgs.arguments.put("Title", bundle.getString("Title"));
                // The flag is optional. When the key is absent, true is stored, so a bundle
                // holding only URL and Title gives getIsCameraNeeded() == true.
                if (bundle.containsKey("IsCameraNeeded")) {
                    webActivityArgs.arguments.put("IsCameraNeeded", Boolean.valueOf(bundle.getBoolean("IsCameraNeeded")));
                } else {
                    webActivityArgs.arguments.put("IsCameraNeeded", true);
                }
                return webActivityArgs;
            } else {
                throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
        }
    }

    @NonNull
    public static WebActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WebActivityArgs webActivityArgs = new WebActivityArgs();
        // Mirrors fromBundle step for step against a SavedStateHandle, with the same order of
        // checks, the same default and the same messages.
        if (!savedStateHandle.contains("URL")) {
            throw new IllegalArgumentException("Required argument \"URL\" is missing and does not have an android:defaultValue");
        } else if (((String) savedStateHandle.get("URL")) != null) {
            webActivityArgs.arguments.put("URL", (String) savedStateHandle.get("URL"));
            if (!savedStateHandle.contains("Title")) {
                throw new IllegalArgumentException("Required argument \"Title\" is missing and does not have an android:defaultValue");
            } else if (((String) savedStateHandle.get("Title")) != null) {
                webActivityArgs.arguments.put("Title", (String) savedStateHandle.get("Title"));
                if (savedStateHandle.contains("IsCameraNeeded")) {
                    // The stored value is cast to Boolean and unboxed. A key present with a null
                    // value therefore throws NullPointerException, and a non-Boolean value throws
                    // ClassCastException.
                    webActivityArgs.arguments.put("IsCameraNeeded", Boolean.valueOf(((Boolean) savedStateHandle.get("IsCameraNeeded")).booleanValue()));
                } else {
                    webActivityArgs.arguments.put("IsCameraNeeded", true);
                }
                return webActivityArgs;
            } else {
                throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebActivityArgs webActivityArgs = (WebActivityArgs) obj;
        // Instances are equal only when each key is present in both or in neither and the values
        // match. URL and Title are compared with null-safe equals, and the flag is compared as a
        // primitive.
        if (this.arguments.containsKey("URL") != webActivityArgs.arguments.containsKey("URL")) {
            return false;
        }
        if ((getURL() != null ? !getURL().equals(webActivityArgs.getURL()) : webActivityArgs.getURL() != null) || this.arguments.containsKey("Title") != webActivityArgs.arguments.containsKey("Title")) {
            return false;
        }
        if ((getTitle() != null ? !getTitle().equals(webActivityArgs.getTitle()) : webActivityArgs.getTitle() != null) || this.arguments.containsKey("IsCameraNeeded") != webActivityArgs.arguments.containsKey("IsCameraNeeded") || getIsCameraNeeded() != webActivityArgs.getIsCameraNeeded()) {
            return false;
        }
        return true;
    }

    public boolean getIsCameraNeeded() {
        return ((Boolean) this.arguments.get("IsCameraNeeded")).booleanValue();
    }

    @NonNull
    public String getTitle() {
        return (String) this.arguments.get("Title");
    }

    @NonNull
    public String getURL() {
        return (String) this.arguments.get("URL");
    }

    @Override
    public int hashCode() {
        // Combines the parts as ((url + 31) * 31 + title) * 31 + flag, where a null string counts
        // as 0 and the flag counts as 1 or 0. For example, url hash 1, title hash 2 and a true
        // flag give (32 * 31 + 2) * 31 + 1 = 30815.
        return (((((getURL() != null ? getURL().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getIsCameraNeeded() ? 1 : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // URL and Title are written only when present. IsCameraNeeded falls back to true when
        // absent, matching the default the readers apply.
        if (this.arguments.containsKey("URL")) {
            bundle.putString("URL", (String) this.arguments.get("URL"));
        }
        if (this.arguments.containsKey("Title")) {
            bundle.putString("Title", (String) this.arguments.get("Title"));
        }
        if (this.arguments.containsKey("IsCameraNeeded")) {
            bundle.putBoolean("IsCameraNeeded", ((Boolean) this.arguments.get("IsCameraNeeded")).booleanValue());
        } else {
            bundle.putBoolean("IsCameraNeeded", true);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("URL")) {
            savedStateHandle.set("URL", (String) this.arguments.get("URL"));
        }
        if (this.arguments.containsKey("Title")) {
            savedStateHandle.set("Title", (String) this.arguments.get("Title"));
        }
        if (this.arguments.containsKey("IsCameraNeeded")) {
            savedStateHandle.set("IsCameraNeeded", Boolean.valueOf(((Boolean) this.arguments.get("IsCameraNeeded")).booleanValue()));
        } else {
            savedStateHandle.set("IsCameraNeeded", true);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "WebActivityArgs{URL=" + getURL() + ", Title=" + getTitle() + ", IsCameraNeeded=" + getIsCameraNeeded() + "}";
    }

    /**
     * Mutable copy of the argument map, used to create a new instance or alter an existing one.
     * build copies the map again into a fresh WebActivityArgs.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies every entry from the source, so setter calls on this Builder leave the source
         * instance unchanged.
         */
        public Builder(@NonNull WebActivityArgs webActivityArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(webActivityArgs.arguments);
        }

        /**
         * Requires both strings and checks URL before Title. IsCameraNeeded is not put into the
         * map here; only setIsCameraNeeded adds it.
         */
        public Builder(@NonNull String str, @NonNull String str2) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("URL", str);
                if (str2 != null) {
                    this.arguments.put("Title", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public WebActivityArgs build() {
            return new WebActivityArgs(this.arguments);
        }

        public boolean getIsCameraNeeded() {
            return ((Boolean) this.arguments.get("IsCameraNeeded")).booleanValue();
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("Title");
        }

        @NonNull
        public String getURL() {
            return (String) this.arguments.get("URL");
        }

        /**
         * Each setter returns this so that calls can be chained before build.
         */
        @NonNull
        public Builder setIsCameraNeeded(boolean z) {
            this.arguments.put("IsCameraNeeded", Boolean.valueOf(z));
            return this;
        }

        /**
         * Rejects null with the same IllegalArgumentException message the readers use, so a null
         * value never enters the map through a setter.
         */
        @NonNull
        public Builder setTitle(@NonNull String str) {
            if (str != null) {
                this.arguments.put("Title", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setURL(@NonNull String str) {
            if (str != null) {
                this.arguments.put("URL", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
        }
    }
}
