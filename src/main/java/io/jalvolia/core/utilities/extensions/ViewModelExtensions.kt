package io.jalvolia.core.utilities.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block in the view model's scope on the IO dispatcher; cancelled with the view model. */
fun ViewModel.onIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)

fun ViewModel.onDefault(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.Default, block = block)

fun ViewModel.onMain(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.Main, block = block)
