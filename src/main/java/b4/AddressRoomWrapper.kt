package b4

import com.gartebex.data.database.AppDatabase
import com.gartebex.data.database.MyAddressDao

/** The address store on the app's Room database. */
class AddressRoomWrapper(database: AppDatabase) {
    /**
     * This is taken once here. AppDatabase_Impl hands out the same DAO instance on every call
     * anyway.
     */
    val dao: MyAddressDao = database.myAddressDao()
}
