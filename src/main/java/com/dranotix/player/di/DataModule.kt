package com.dranotix.player.di

import android.content.Context
import androidx.room.Room
import com.dranotix.player.data.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.DatabaseHolder
import unnamed.EntitlementRepository
import unnamed.FolderMediaStore
import unnamed.HomeStateRepository
import unnamed.HomeStateRepositoryImpl
import unnamed.MediaDao
import unnamed.MediaRepository
import unnamed.VaultDirectoryProvider

/**
 * The local database, the vault repository and the home tab's state, one of each for the app.
 * PinManager, PinStore, VaultDirectoryProvider and the icon/splash/profile repositories are
 * injected by their constructors.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /** The database file's name in the app's database folder. */
    const val DATABASE_NAME = "dranotix.db"

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    @Provides
    fun provideFolderDao(database: AppDatabase): DatabaseHolder = database.folderDao()

    @Provides
    fun provideMediaDao(database: AppDatabase): MediaDao = database.mediaDao()

    @Provides
    fun provideKvDao(database: AppDatabase): MediaRepository = database.kvDao()

    @Provides
    @Singleton
    fun provideFolderMediaStore(
        @ApplicationContext context: Context,
        folderDao: DatabaseHolder,
        mediaDao: MediaDao,
        vaultFiles: VaultDirectoryProvider
    ): FolderMediaStore = FolderMediaStore(context, folderDao, mediaDao, vaultFiles)

    /** The home tab follows the VIP entitlement. */
    @Provides
    @Singleton
    fun provideHomeStateRepository(entitlement: EntitlementRepository): HomeStateRepository =
        HomeStateRepositoryImpl(entitlement.vipState)
}
