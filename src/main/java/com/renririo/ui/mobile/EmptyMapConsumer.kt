/*
 * A shared callback that takes a string-keyed map and does nothing with it.
 */
package com.renririo.ui.mobile

internal val EmptyMapConsumer: (Map<String, Any>) -> Unit = { }
