package com.dranotix.player.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.ProfileStateHolder
import unnamed.ProfileUseCases

/** The profile's use cases (ProfileViewModel takes ProfileUseCases and reads a ProfileStateHolder). */
@Module
@InstallIn(SingletonComponent::class)
abstract class UiBindings {
    @Binds
    abstract fun bindProfileUseCases(holder: ProfileStateHolder): ProfileUseCases
}
