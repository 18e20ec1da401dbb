package unnamed;

import com.dranotix.player.data.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of AppDatabase_Impl for its lazy holders: 0 the folder DAO, 1 the kv DAO and 2
 * the media DAO.
 */
public final class DaoFactory implements Function0<Object> {
    public final AppDatabase_Impl database;
    public final int kind;

    public DaoFactory(final AppDatabase_Impl database, final int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DatabaseHolder_Impl(this.database);
            case 1:
                return new MediaRepository_Impl(this.database);
            default:
                return new MediaDao_Impl(this.database);
        }
    }
}
