/*
 * Builds two card bodies for Compose dialogs, each returned as a ColumnScope lambda that the
 * caller places inside its own layout. The language list keeps no state: it checks the option
 * whose code equals selectedCode and reports taps through onSelect, so the check moves only when
 * the caller passes a new code. The server panel reads PlaylistServerState on each recomposition
 * and, once the server reports running with a URL, shows a QR bitmap from generateQrBitmap. That
 * function encodes the URL's UTF-8 bytes without a library: it picks a version, draws and reserves
 * the fixed patterns, builds data and Reed-Solomon codewords, places them in a zig-zag, applies
 * mask 0, writes the format and version bits and scales the grid to pixels.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.ButtonStrings
import app.locale.LanguageOption
import app.playlist2.PlaylistServer
import app.playlist2.QrGenerator
import app.playlist2.PlaylistServerState
import app.theme.AppColors
import androidx.compose.foundation.layout.Spacer

/**
 * Language picker card content: lets the user select the display language.
 * The secondary name of an option is shown only when it differs from its main name.
 */
fun languageCardContent(
    strings: ButtonStrings,
    onDone: () -> Unit,
    onSelect: (String) -> Unit,
    selectedCode: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(24.dp)
    ) {
        Text(
            strings.selectLanguage,
            color = AppColors.primary,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Each LanguageOption entry becomes one row; the whole row and its radio button both call
        // onSelect with the same code, so a tap anywhere on the row selects it.
        LanguageOption.entries.forEach { opt ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onSelect(opt.code) }
                    .padding(horizontal = 4.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked only when opt.code equals selectedCode, so the checked option changes
                // only after the caller recomposes with the new code.
                RadioButton(
                    selected = opt.code == selectedCode,
                    onClick = { onSelect(opt.code) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = AppColors.accentColor,
                        unselectedColor = AppColors.textSecondary
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = opt.nativeName,
                    color = AppColors.primary,
                    fontSize = 15.sp
                )
                // Show the secondary name only when it differs from the main one
                if (opt.englishName != opt.nativeName) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "(${opt.englishName})",
                        color = AppColors.textSecondary,
                        fontSize = 13.sp
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Modifier.align comes from the enclosing Column's scope and moves the button to the end
        // edge.
        TextButton(
            onClick = onDone,
            modifier = Modifier.align(Alignment.End)
        ) { Text(strings.btnDone) }
    }
}

/**
 * Server card content: shows the server address as a QR code once the server is running,
 * otherwise a progress indicator.
 */
fun serverQrCardContent(
    strings: ButtonStrings,
    serverState: State<PlaylistServerState>,
    server: PlaylistServer,
    onClose: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            strings.serverTitle,
            color = AppColors.primary,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            strings.serverHint,
            color = AppColors.textSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Reading serverState.value here subscribes this lambda to the state, so the card switches
        // from the spinner to the QR code when the state changes.
        val state = serverState.value
        val url = state.url
        // Both conditions must hold: a running server without a url, or a url while not running,
        // still shows the spinner.
        if (state.isRunning && url != null) {
            // Keyed on url, the bitmap is built once per distinct address and not on every
            // recomposition, since generateQrBitmap writes every pixel one call at a time.
            val qrBitmap = remember(url) { generateQrBitmap(url) }
            // The white container matches the white margin drawn into the bitmap.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        bitmap = qrBitmap.asImageBitmap(),
                        contentDescription = strings.serverTitle,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = serverState.value.url ?: "",
                        color = AppColors.textSecondary,
                        fontSize = 13.sp
                    )
                }
            }
        } else {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = AppColors.accentColor
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                strings.serverStarting,
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // server.stop() runs before onClose, so the stop is requested even if onClose removes this
        // card.
        TextButton(
            onClick = { server.stop(); onClose() }
        ) { Text(strings.btnClose) }
    }
}

/** Renders [text] as a byte-mode QR code (versions 1-10, level L, mask 0) about 600 px wide. */
private fun generateQrBitmap(text: String): Bitmap {
    // Capacity is counted in UTF-8 bytes, not characters, so a non-ASCII character uses two to
    // four bytes.
    val bytes = text.toByteArray(Charsets.UTF_8)
    val length = bytes.size
    // Byte-mode capacity per version
    val capacities = intArrayOf(0, 17, 32, 53, 78, 106, 134, 154, 192, 230, 271)
    // Picks the smallest version whose capacity holds length: a 25-byte URL exceeds version 1 (17)
    // and fits version 2 (32). Past version 10 the search stops at 10.
    var version = 1
    while (true) {
        if (version >= 11) {
            version = 10
            break
        }
        if (capacities[version] >= length) {
            break
        }
        version++
    }
    // Each version adds four modules per side: version 2 gives versionOffset 8, size 25 and
    // farEdge 18, the first row or column of the far finder patterns.
    val versionOffset = version * 4
    val size = versionOffset + 17
    // modules holds dark (true) or light cells; reserved marks cells taken by function patterns,
    // which data placement and masking skip.
    val modules = Array(size) { BooleanArray(size) }
    val reserved = Array(size) { BooleanArray(size) }
    val farEdge = versionOffset + 10

    // Finder patterns and their separators
    for ((top, left) in listOf(0 to 0, farEdge to 0, 0 to farEdge)) {
        // Draws a 7x7 finder (dark ring, light ring, dark 3x3 centre) at the top-left, bottom-left
        // and top-right corners.
        for (i in 0 until 7) {
            for (j in 0 until 7) {
                val r = top + i
                val c = left + j
                if (r >= 0 && r < size && c >= 0 && c < size) {
                    modules[r][c] = i == 0 || i == 6 || j == 0 || j == 6 ||
                        (i in 2..4 && j in 2..4)
                    reserved[r][c] = true
                }
            }
        }
        // Reserves one more cell on every side for the light separator; the bounds check drops
        // cells outside the grid.
        for (i in -1 until 8) {
            for (j in -1 until 8) {
                val r = top + i
                val c = left + j
                if (r >= 0 && r < size && c >= 0 && c < size) {
                    reserved[r][c] = true
                }
            }
        }
    }

    // Alignment patterns
    if (version >= 2) {
        val positions: IntArray
        if (version <= 6) {
            positions = intArrayOf(6, farEdge)
        } else {
            // For versions 7 to 10 index is 1, giving three centres. Version 7: versionOffset 28,
            // step ((32 / 2) + 1) / 2 * 2 = 16, so positions are 6, 22, 38.
            var index = version / 7
            val count = index + 2
            val step = if (count == 2) 0 else ((versionOffset + 4) / (index + 1) + 1) / 2 * 2
            positions = IntArray(count)
            positions[0] = 6
            val lastPosition = index + 1
            positions[lastPosition] = farEdge
            while (index > 0) {
                positions[index] = farEdge - (lastPosition - index) * step
                index--
            }
        }
        for (row in positions) {
            for (col in positions) {
                // Every pair of centres is tried; the three conditions drop the pairs near the
                // top-left, top-right and bottom-left corners, where the pattern would overlap a
                // finder.
                if ((row >= 9 || col >= 9) && (row >= 9 || col < versionOffset + 9) &&
                    (row < versionOffset + 9 || col >= 9)
                ) {
                    for (i in -2 until 3) {
                        for (j in -2 until 3) {
                            val r = row + i
                            val c = col + j
                            if (r >= 0 && r < size && c >= 0 && c < size) {
                                modules[r][c] = i == -2 || i == 2 || j == -2 || j == 2 || (i == 0 && j == 0)
                                reserved[r][c] = true
                            }
                        }
                    }
                }
            }
        }
    }

    // Timing patterns
    val timingEnd = versionOffset + 9
    // Runs along row 6 and column 6 between the finders, dark on even indices; cells already
    // reserved by an alignment pattern keep their value.
    for (i in 8 until timingEnd) {
        val dark = i % 2 == 0
        if (!reserved[6][i]) {
            modules[6][i] = dark
            reserved[6][i] = true
        }
        if (!reserved[i][6]) {
            modules[i][6] = dark
            reserved[i][6] = true
        }
    }

    // Format information areas and the dark module
    for (i in 0 until 9) {
        if (i < size) {
            // Reserves row 8 and column 8 up to index 8 beside the top-left finder for the first
            // format copy.
            reserved[8][i] = true
        }
        if (i < size) {
            reserved[i][8] = true
        }
    }
    for (i in 0 until 8) {
        // edge runs from size-1 down to size-8, reserving the second format copy in row 8 beside
        // the top-right finder and in column 8 beside the bottom-left finder.
        val edge = versionOffset + 16 - i
        reserved[8][edge] = true
        reserved[edge][8] = true
    }
    reserved[timingEnd][8] = true

    // Version information areas
    if (version >= 7) {
        // Rows 0 to 5 at columns size-11 to size-9, plus the transposed block at the bottom-left.
        for (i in 0 until 6) {
            for (j in 0 until 3) {
                val c = versionOffset + 6 + j
                reserved[i][c] = true
                reserved[c][i] = true
            }
        }
    }

    // Data bit stream: mode indicator, length, payload, terminator and padding
    val dataBits = intArrayOf(0, 19, 34, 55, 80, 108, 136, 156, 194, 232, 274)[version] * 8
    val bits = ArrayList<Boolean>()
    bits.addAll(listOf(false, true, false, false))
    // The byte count is written most significant bit first, in 8 bits up to version 9 and in 16
    // bits at version 10.
    val countBits = if (version <= 9) 8 else 16
    val byteCount = bytes.size
    for (i in countBits - 1 downTo 0) {
        bits.add(((byteCount shr i) and 1) == 1)
    }
    for (b in bytes) {
        for (i in 7 downTo 0) {
            bits.add(((b.toInt() shr i) and 1) == 1)
        }
    }
    // Up to four zero bits, fewer when capacity is nearly used, then zeros up to the next byte
    // boundary.
    val terminator = minOf(4, dataBits - bits.size)
    for (i in 0 until terminator) {
        bits.add(false)
    }
    while (bits.size % 8 != 0) {
        bits.add(false)
    }
    // Example: a 25-byte URL at version 2 uses 4 + 8 + 200 + 4 = 216 bits, so seven pad bytes,
    // alternating 236 and 17, fill the 272.
    val padBytes = intArrayOf(236, 17)
    var padIndex = 0
    while (bits.size < dataBits) {
        val pad = padBytes[padIndex % 2]
        padIndex++
        for (i in 7 downTo 0) {
            bits.add(((pad shr i) and 1) == 1)
        }
    }
    // The first bit of each group of eight becomes the most significant bit of its byte.
    val dataCount = bits.size / 8
    val data = ByteArray(dataCount)
    for (i in 0 until dataCount) {
        var value = 0
        for (j in 0 until 8) {
            if (bits[i * 8 + j]) {
                value = value or (1 shl (7 - j))
            }
        }
        data[i] = value.toByte()
    }

    // Reed-Solomon error correction
    val ecCount = intArrayOf(0, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18)[version]
    // Versions 6 to 9 split the data into 2 blocks and version 10 into 4; each block gets ecCount
    // check bytes.
    val blockCount = intArrayOf(0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4)[version]
    // Multiplies in one factor (x + root) per degree, where root is 2 put through
    // QrGenerator.multiply degree times and xor acts as addition; after ecCount steps there are
    // ecCount + 1 coefficients.
    var generator = intArrayOf(1)
    for (degree in 0 until ecCount) {
        val next = IntArray(generator.size + 1)
        var root = 1
        for (i in 0 until degree) {
            root = QrGenerator.multiply(root, 2)
        }
        for (i in generator.indices) {
            next[i] = next[i] xor generator[i]
            next[i + 1] = next[i + 1] xor QrGenerator.multiply(generator[i], root)
        }
        generator = next
    }
    // Drops the leading coefficient, which stays 1, leaving ecCount coefficients for the division.
    val coefficients = generator.takeLast(generator.size - 1).toIntArray()
    // Block b holds the data bytes from blockStarts[b]; when they don't divide evenly, the last
    // blocks are one byte longer.
    val shortLength = dataCount / blockCount
    // Version 10: 274 bytes, 4 blocks, shortLength 68, 274 % 4 = 2, so starts are 0, 68, 136, 205,
    // 274 and lengths 68, 68, 69, 69.
    val blockStarts = IntArray(blockCount + 1) { it * shortLength + maxOf(0, it - blockCount + dataCount % blockCount) }
    val ecBytes = ByteArray(ecCount * blockCount)
    for (block in 0 until blockCount) {
        val remainder = IntArray(ecCount)
        // Polynomial long division of the block's data bytes. What is left in remainder becomes
        // its check bytes.
        for (i in blockStarts[block] until blockStarts[block + 1]) {
            // Each data byte is xored with the top remainder term; the remainder then shifts one
            // place and takes the coefficients scaled by that factor.
            val factor = (data[i].toInt() and 0xff) xor remainder[0]
            val last = ecCount - 1
            for (j in 0 until last) {
                remainder[j] = remainder[j + 1] xor QrGenerator.multiply(coefficients[j], factor)
            }
            remainder[last] = QrGenerator.multiply(coefficients[last], factor)
        }
        for (i in 0 until ecCount) ecBytes[block * ecCount + i] = remainder[i].toByte()
    }

    // The data codewords are interleaved, byte i of each block in turn, and then the check bytes
    // the same way.
    val codewordBits = ArrayList<Boolean>()
    // i reaches shortLength inclusive so the extra last byte of the longer blocks is written;
    // shorter blocks skip that round through the continue.
    for (i in 0..shortLength) {
        for (block in 0 until blockCount) {
            if (blockStarts[block] + i >= blockStarts[block + 1]) continue
            val b = data[blockStarts[block] + i]
            for (j in 7 downTo 0) {
                codewordBits.add(((b.toInt() shr j) and 1) == 1)
            }
        }
    }
    for (i in 0 until ecCount) {
        for (block in 0 until blockCount) {
            val b = ecBytes[block * ecCount + i]
            for (j in 7 downTo 0) {
                codewordBits.add(((b.toInt() shr j) and 1) == 1)
            }
        }
    }
    val stream = codewordBits.toBooleanArray()
    val bitCount = stream.size

    // Zig-zag placement in two-column strips, skipping the vertical timing column
    val lastIndex = versionOffset + 16
    var bitIndex = 0
    var col = lastIndex
    // Column pairs are taken from the right edge, right cell before left; col stays even until it
    // reaches 6, then becomes 5, so column 6 is never used. The first pair runs upward from the
    // bottom row and later pairs alternate direction.
    while (col >= 1) {
        if (col == 6) {
            col--
        }
        val left = col - 1
        for (i in 0 until size) {
            val row = if ((lastIndex - col) / 2 % 2 == 0) lastIndex - i else i
            for (c in intArrayOf(col, left)) {
                if (!reserved[row][c]) {
                    // Free cells left after the stream ends are set light.
                    modules[row][c] = bitIndex < bitCount && stream[bitIndex]
                    bitIndex++
                }
            }
        }
        col -= 2
    }

    // Mask 0
    for (r in 0 until size) {
        for (c in 0 until size) {
            // Flips free cells where row + column is even; function patterns stay as drawn.
            if (!reserved[r][c] && (r + c) % 2 == 0) {
                modules[r][c] = !modules[r][c]
            }
        }
    }

    // Format information for level L and mask 0
    var formatRemainder = 8192
    // Divides 8192 by 1335 over GF(2) to leave a 10-bit remainder, which is joined to 0x2000 and
    // xored with 0x5412 to give the 15 format bits.
    for (i in 14 downTo 10) {
        if (((1 shl i) and formatRemainder) != 0) {
            formatRemainder = formatRemainder xor (1335 shl (i - 10))
        }
    }
    val format = (0x2000 or formatRemainder) xor 0x5412
    val formatBits = BooleanArray(15) { ((format shr (14 - it)) and 1) == 1 }
    // The path runs down column 8 and then left along row 8 around the top-left finder, skipping
    // row 6 and column 6; index 14 - i puts the least significant bit at (0, 8).
    val formatRows = intArrayOf(0, 1, 2, 3, 4, 5, 7, 8, 8, 8, 8, 8, 8, 8, 8)
    val formatCols = intArrayOf(8, 8, 8, 8, 8, 8, 8, 8, 7, 5, 4, 3, 2, 1, 0)
    for (i in 0 until 15) {
        modules[formatRows[i]][formatCols[i]] = formatBits[14 - i]
    }
    for (i in 0 until 7) {
        // Second copy: the seven most significant bits climb column 8 from the bottom row, and
        // bits 7 to 14 fill row 8 from column size-8 to the right edge.
        modules[lastIndex - i][8] = formatBits[i]
    }
    for (i in 7 until 15) {
        modules[8][versionOffset + 2 + i] = formatBits[i]
    }
    // The dark module sits just above the seven format cells in column 8 and is set after them.
    modules[timingEnd][8] = true

    // Version information
    if (version >= 7) {
        // Forms 18 bits: the version in the top six and the remainder of version shl 12 divided by
        // 7973 in the low twelve. Bit i*3+j goes to row i, column size-11+j, and to the transposed
        // cell.
        var versionRemainder = version shl 12
        val shiftedVersion = versionRemainder
        for (i in 17 downTo 12) {
            if (((1 shl i) and versionRemainder) != 0) {
                versionRemainder = versionRemainder xor (7973 shl (i - 12))
            }
        }
        val versionInfo = shiftedVersion or versionRemainder
        for (i in 0 until 6) {
            for (j in 0 until 3) {
                val dark = ((versionInfo shr (i * 3 + j)) and 1) == 1
                val c = versionOffset + 6 + j
                modules[i][c] = dark
                modules[c][i] = dark
            }
        }
    }

    // Scale up with a 4-module quiet zone on each side
    val totalModules = versionOffset + 25
    // Takes the largest whole scale that stays within 600 px: version 2 has 33 modules including
    // the margins, so scale 18 and a 594 px bitmap.
    val scale = 600 / totalModules
    val pixels = totalModules * scale
    val bitmap = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.RGB_565)
    for (y in 0 until pixels) {
        for (x in 0 until pixels) {
            // Integer division maps each pixel to a module; subtracting 4 leaves a four-module
            // margin on each side, and pixels in that margin are white.
            val c = x / scale - 4
            val r = y / scale - 4
            val dark = if (r >= 0 && r < size && c >= 0 && c < size) modules[r][c] else false
            bitmap.setPixel(x, y, if (dark) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
        }
    }
    return bitmap
}
