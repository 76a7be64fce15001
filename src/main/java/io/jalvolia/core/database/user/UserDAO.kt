package io.jalvolia.core.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.login.UserModel

/**
 * The table holds the signed-in user only; storing a user with the same id replaces it.
 */
@Dao
interface UserDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserModel)

    @Query("SELECT * FROM UserModel LIMIT 1")
    fun getUser(): UserModel?

    @Query("DELETE FROM UserModel")
    fun deleteUser()
}
