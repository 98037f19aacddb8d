package app.player.ui
