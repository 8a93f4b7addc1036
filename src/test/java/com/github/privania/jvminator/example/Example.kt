// An example caller of jvminator, started by the README's example command; not shipped in the jar.
package com.github.privania.jvminator.example

import com.github.privania.jvminator.Application
import com.github.privania.jvminator.settingsOrDefault

import kotlinx.serialization.Serializable

@Serializable
data class ExampleSettings(val greeting: String)

class ExampleApplication : Application("jvminator-example", "privania") {
    override fun run(args: Array<String>) {
        // The first run writes this default; later runs use whatever greeting the file holds.
        val settings = settingsOrDefault(ExampleSettings("Hello"))
        println("config: ${configPath()}")
        println("cache: ${cachePath()}")
        println("data: ${dataPath()}")
        // Each argument gets its own greeting line, and no arguments prints none.
        args.forEach { println("${settings.greeting}, $it!") }
        println("exists: ${Application.exists("privania", name)}")
    }
}

fun main(args: Array<String>) = ExampleApplication().start(args)
