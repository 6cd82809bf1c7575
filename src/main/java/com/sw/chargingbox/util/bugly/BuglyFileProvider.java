package com.sw.chargingbox.util.bugly;

import androidx.core.content.FileProvider;

/**
 * @Description:  bugly Fileprovider content Uri
 */
public class BuglyFileProvider extends FileProvider {
}
