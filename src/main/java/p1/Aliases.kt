package p1

typealias u_2 = android.view.View
