/*
 * Abstract Room database base class that also implements the Storage interface.
 */
package com.galvelix.deichmannapp.core.data.persistence

import androidx.room.RoomDatabase

abstract class GalvelixDatabase : RoomDatabase(), Storage
