/*
 * Stores settings as pretty-printed JSON in settings.json inside the application's config
 * directory. settingsOrDefault decodes that file when it exists. Otherwise it creates the file and
 * its parent directories, writes the encoded default and returns that default.
 */
@file:JvmName("ApplicationSettings")

package com.github.privania.jvminator

import com.github.privania.jvminator.io.createFileAndDirectories

import kotlin.io.path.bufferedReader
import kotlin.io.path.exists
import kotlin.io.path.writeText

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@PublishedApi
internal val SettingsJson = Json {
    prettyPrint = true
}

/**
 * Reads the application's settings.json, or writes [default] to it when the file doesn't exist yet
 */
inline fun <reified T> Application.settingsOrDefault(default: T): T {
    val path = this.configPath().resolve("settings.json")
    if (path.exists()) {
        return SettingsJson.decodeFromString<T>(path.bufferedReader().use { it.readText() })
    } else {
        path.createFileAndDirectories().writeText(SettingsJson.encodeToString(default))
        return default
    }
}
