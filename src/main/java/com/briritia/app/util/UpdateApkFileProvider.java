/*
 * FileProvider subclass that adds no fields or methods to the AndroidX base class.
 */
package com.briritia.app.util;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}
