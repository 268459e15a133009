package com.jallenia.base.base

/** Data source of a view model; the screens hold their own sources, so it carries none yet. */
open class BaseRepository<T>
