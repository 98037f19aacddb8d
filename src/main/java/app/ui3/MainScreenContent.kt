package app.ui3

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.locale.Translations
import app.theme.AppTheme
import app.ui2.MainContentLambda
import language.LanguageCode

/**
 * MainActivity's content: the theme, the strings of the chosen language, and the main screen
 * (MainContentLambda kind 1) over the view model's state.
 */
@Composable
fun MainScreenContent() {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: MainViewModel = viewModel(viewModelStoreOwner = activity)
    // MainContentLambda and StateCallback read the state through a MutableState.
    val state = remember { mutableStateOf<Any?>(viewModel.mutableState.value) }
    LaunchedEffect(viewModel) { viewModel.mutableState.collect { state.value = it } }
    val strings = Translations.forLanguage(LanguageCode.parse((state.value as MainUiState).language))
    AppTheme {
        CompositionLocalProvider(Translations.defaultLocalizer provides strings) {
            @Suppress("UNCHECKED_CAST")
            (MainContentLambda(state, activity, activity, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
