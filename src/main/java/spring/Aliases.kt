package spring

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedSpringSpec

typealias SpringVectorSpec = VectorizedSpringSpec<AnimationVector>
