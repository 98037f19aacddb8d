package app.editing

import androidx.compose.ui.text.input.OffsetMapping

typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue
typealias OffsetTranslator = OffsetMapping

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
