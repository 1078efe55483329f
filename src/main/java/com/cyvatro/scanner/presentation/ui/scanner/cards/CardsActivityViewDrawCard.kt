package com.cyvatro.scanner.presentation.ui.scanner.cards
