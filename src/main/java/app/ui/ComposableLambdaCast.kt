package app.ui

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda instance as the content type its caller takes. Kotlin's `as` to a function type
 * checks the arity by the first FunctionN the object implements (2 for every ComposableLambda), so
 * decompiled casts of one to a list item's content fail at run time; this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda.asContent(): T = this as T
