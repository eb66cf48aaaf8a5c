/*
 * Holds one project's name, license and url as an immutable data-class value.
 */
package app.ui

data class OpenSourceProject(
    val name: String,
    val license: String,
    val url: String
)
