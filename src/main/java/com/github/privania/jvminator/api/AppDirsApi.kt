package com.github.privania.jvminator.api

import java.nio.file.Path
import java.nio.file.Paths

import net.harawata.appdirs.AppDirs
import net.harawata.appdirs.AppDirsFactory

/**
 * One platform-specific AppDirs instance is shared by all three lookups.
 */
private val appDirs = AppDirsFactory.getInstance()

/**
 * Returns the path to the user configuration directory for the specified application
 * @param appName The application name, passed as the first parameter to [AppDirs.getUserConfigDir]
 * @param parentDir The parent directory, passed as the third parameter to [AppDirs.getUserConfigDir]
 */
fun userConfigPath(appName: String, parentDir: String): Path {
    // The version argument is null, so no version segment is added to the path; true requests the
    // roaming directory.
    return Paths.get(
        appDirs.getUserConfigDir(appName, null, parentDir, true))
}


/**
 * Returns the path to the user cache directory for the specified application
 * @param appName The application name, passed as the first parameter to [AppDirs.getUserCacheDir]
 * @param parentDir The parent directory, passed as the third parameter to [AppDirs.getUserCacheDir]
 */
fun userCachePath(appName: String, parentDir: String): Path {
    // Cache lookups take no roaming flag.
    return Paths.get(
        appDirs.getUserCacheDir(appName, null, parentDir))
}


/**
 * Returns the path to the user data directory for the specified application
 * @param appName The application name, passed as the first parameter to [AppDirs.getUserDataDir]
 * @param parentDir The parent directory, passed as the third parameter to [AppDirs.getUserDataDir]
 */
fun userDataPath(appName: String, parentDir: String): Path {
    return Paths.get(
        appDirs.getUserDataDir(appName, null, parentDir, true))
}
