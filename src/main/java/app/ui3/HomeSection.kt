package app.ui3

typealias HomeSection = NavSection
