/*
 * Draws one of five composable bodies picked by kind, from three untyped values cast in each
 * branch, and returns Unit. Kind 0 is a select-all or deselect-all label, and kind 1 is a snackbar
 * over a box that fills its parent. Kind 2 is a centered column with a bitmap, a server url and a
 * caption, and kind 3 is an icon-and-title row styled by a selected flag. Any other kind hands a
 * player state's channel data to PlayerScreens.drawChannelList. The layout branches share one
 * sequence: open groups, build a measure policy, create or reuse the node, apply the policy and
 * locals, emit children, then call LayoutHelpers.closeGroups.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.importer.ImportError
import app.image.ImageBridge
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.RowLayout
import app.locale.ButtonStrings
import app.material.SnackbarBridge
import app.material.IconBridge
import app.material.TextBridge
import app.measure.LayoutHelpers
import app.measure.LayoutMaterializer
import app.node.NodeOps
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import app.player.ui.PlayerActionHandler
import app.player.ui.PlayerArgumentHandler
import app.player.ui.PlayerScreens
import app.player.ui.PlayerUiState
import app.playlist2.PlaylistServerState
import app.spacing.Spacers
import com.meltetor.app.data.model.ContentType
import app.compose.ComposableLambdas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Each branch reads first, second and third as different types, such as a list, a refresh action,
 * a bitmap, an icon or a player state, so pairing values with the wrong kind fails with
 * ClassCastException at the first cast.
 */
class ContentComposable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val modifier = Modifier
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val strings = second as ButtonStrings
                // When the flags masked with 0x51 equal 16 and the composer is skipping, the
                // branch jumps to its group end and draws nothing; kinds 2 and 3 repeat this
                // check, while kind 1 and the default branch always draw.
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val selected = third as MutableState<Any?>
                // Reading the field forces MainScreenKt to initialise.
                MainScreenKt.initMarker
                // Uses the same size comparison as ActionCallback kind 6: with 4 of 4 items
                // selected the label is deselectAll, and with 1 of 4 it is selectAll.
                TextBridge.text(
                    if ((selected.value as Set<*>).size == (first as List<*>).size) strings.deselectAll else strings.selectAll,
                    null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066
                )
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val fill = Modifier.fillMaxSize()
                val alignment = Alignment.BottomCenter
                val onAction = first as RefreshAction
                val strings = second as ButtonStrings
                val message = third as ImportError
                val impl = composer as Composer
                impl.startReplaceableGroup(733328855)
                // The box measure policy is built with BottomCenter alignment for a box that fills
                // the maximum size.
                val measurePolicy = BoxLayout.measurePolicy(alignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val factory = NodeOps.factory
                val materializer = LayoutMaterializer.materialize(fill)
                impl.startNode()
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused, so the factory runs only on insertion.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<Any>(impl).set(measurePolicy, NodeOps.setMeasurePolicy)
                Updater<Any>(impl).set(locals, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // LayoutHelpers.setKeyHash is called on first insertion or whenever the remembered
                // value differs from the current compound key hash, so recompositions with an
                // unchanged hash skip the call.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    LayoutHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutHelpers.renderContent(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                // The snackbar gets 12 dp padding and the bar background color, an action slot
                // built from onAction and the button strings, and a message slot built from the
                // import error.
                SnackbarBridge.snackbar(
                    modifier.padding(12.dp),
                    ComposableLambdas.create(impl, -1429117497, BarActionContent(onAction, strings, 0)),
                    null, AppColors.barBackground, 0L, 0L, 0L,
                    ComposableLambdas.create(impl, 1190559423, BarMessageContent(message, 1)),
                    impl, 805503030
                )
                // Runs after the last child; the two replaceable groups and the node started above
                // have no matching end call earlier in this branch.
                LayoutHelpers.closeGroups(impl, false, true, false, false)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The column is padded 16 dp on every side, stacks its children from the top and
                // centers them horizontally.
                val padded = modifier.padding(16.dp)
                val alignment = Alignment.CenterHorizontally
                val bitmap = first as Bitmap
                val strings = second as ButtonStrings
                val server = third as MutableState<Any?>
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val factory = NodeOps.factory
                val materializer = LayoutMaterializer.materialize(padded)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<Any>(impl).set(measurePolicy, NodeOps.setMeasurePolicy)
                Updater<Any>(impl).set(locals, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    LayoutHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val image = bitmap.asImageBitmap()
                val imageModifier = modifier.size(200.dp)
                impl.startReplaceableGroup(-1396260732)
                val imageAlignment = Alignment.Center
                impl.startReplaceableGroup(1157296644)
                // The changed check compares the freshly wrapped image with the one from the
                // previous composition.
                val changed = impl.changed(image)
                var painter = impl.rememberedValue()
                // The painter is remembered until the image changes.
                if (changed || painter === Composer.Empty) {
                    painter = BitmapPainter(image)
                    impl.updateRememberedValue(painter)
                }
                impl.endReplaceableGroup()
                // Drawn at 200 dp with Fit scaling, full alpha and the content description QR
                // Code.
                ImageBridge.image(painter as Painter, "QR Code", imageModifier, imageAlignment, ContentScale.Fit, 1.0f, null, impl, 440, 0)
                impl.endReplaceableGroup()
                // Spacers of 12 dp and then 4 dp separate the image, the url line and the caption.
                Spacers.space(impl, modifier.height(12.dp))
                MainScreenKt.initMarker
                // The server state must hold a non-null url here; a null url throws
                // NullPointerException before the url text is drawn.
                val label = (server.value as PlaylistServerState).url!!
                TextBridge.text(
                    label, null, Color(4281545523L), 13.sp, FontWeight.Normal, 0L, TextAlign.Center, 0L, 0, false, 0,
                    0, null, impl, 200064, 0, 130514
                )
                Spacers.space(impl, modifier.height(4.dp))
                // The caption uses 11 sp and a different fixed color from the 13 sp url line, and
                // both are centered.
                TextBridge.text(
                    strings.qrCaption, null, Color(4287137928L), 11.sp, null, 0L, TextAlign.Center, 0L, 0, false, 0,
                    0, null, impl, 3456, 0, 130546
                )
                LayoutHelpers.closeGroups(impl, false, true, false, false)
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The row fills the width with 10 dp horizontal and 12 dp vertical padding, places
                // its children from the start and centers them vertically.
                val padded = Modifier.fillMaxWidth().padding(10.dp, 12.dp)
                val alignment = Alignment.CenterVertically
                val icon = first as ImageVector
                val title = second as String
                val selected = third as MutableState<Any?>
                val impl = composer as Composer
                impl.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val factory = NodeOps.factory
                val materializer = LayoutMaterializer.materialize(padded)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<Any>(impl).set(measurePolicy, NodeOps.setMeasurePolicy)
                Updater<Any>(impl).set(locals, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    LayoutHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutHelpers.renderContent(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                // selected.value must hold a Boolean; true gives the icon the full textPrimary
                // tint, and false gives the same color at 0.8 alpha.
                val tint = if (selected.value as Boolean) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.8f)
                IconBridge.icon(icon, title, modifier.size(22.dp), tint, impl, 384, 0)
                Spacers.space(impl, modifier.width(8.dp))
                // The title follows the same flag: when selected it is bold in textPrimary,
                // otherwise normal weight in textSecondary, both at 13 sp.
                TextBridge.text(
                    title, null, if (selected.value as Boolean) AppColors.textPrimary else AppColors.textSecondary, 13.sp,
                    if (selected.value as Boolean) FontWeight.Bold else FontWeight.Normal, 0L, null, 0L, 2, false, 3,
                    0, null, impl, 3072, 3120, 120786
                )
                LayoutHelpers.closeGroups(impl, false, true, false, false)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val state = first as PlayerUiState
                // With no channel, or a channel without a content type, the list is drawn as LIVE;
                // a missing group title falls back to an empty string.
                val contentType = state.channel?.contentType ?: ContentType.LIVE
                val channels = state.channelList
                val channel = state.channel
                val groupTitle = channel?.groupTitle ?: ""
                // second and third must be the player action and argument handlers; the channel
                // list and current channel are passed on from the state as they are.
                PlayerScreens.drawChannelList(
                    contentType, channels, channel, groupTitle,
                    second as PlayerActionHandler, third as PlayerArgumentHandler, composer, 64
                )
                return Unit
            }
        }
    }
}
