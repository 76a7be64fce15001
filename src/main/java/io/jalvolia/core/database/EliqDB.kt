/*
 * Declares the Room database that holds the app's twelve cached entity tables at schema version
 * 21, with one DAO getter per table area. Room generates the concrete class and the DAO getters.
 * EliqDatabase.getInstance builds this class with a migration chain that must end at the version
 * given here. clearAllData empties the stored data by calling a delete method on each DAO.
 */
package io.jalvolia.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.database.fuel.TemperatureDao
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.marketprice.MarketPriceDao
import io.jalvolia.core.database.marketprice.MarketPriceSummaryCache
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.login.UserModel

/**
 * Adding or changing an entity here changes the schema Room checks when it opens the file. The
 * version must then be raised and a matching Migration added in EliqDatabase, or Room fails when
 * it opens an existing file.
 */
@Database(
    entities = [UserModel::class, Location::class, LocationDevice::class, BillingAccount::class, Forecast::class,
        Electricity::class, Gas::class, DistrictHeating::class, Temperature::class, MarketPriceSummaryCache::class,
        SimilarHomes::class, BillBreakdownData::class],
    version = 21
)
@TypeConverters(Converters::class)
abstract class EliqDB : RoomDatabase() {

    abstract fun userDao() : UserDAO

    abstract fun locationDAO() : LocationDAO

    abstract fun locationDeviceDAO() : LocationDeviceDAO

    abstract fun billingAccountsDAO() : BillingAccountsDAO

    abstract fun forecastDAO() : ForecastDAO

    abstract fun electricityDAO() : ElectricityDAO

    abstract fun gasDAO() : GasDAO

    abstract fun districtHeatingDAO() : DistrictHeatingDAO

    abstract fun temperatureDAO() : TemperatureDao

    abstract fun marketPriceDAO() : MarketPriceDao

    abstract fun similarHomesDAO() : SimilarHomesDAO

    abstract fun billBreakdownDAO() : BillBreakdownDAO

    /**
     * Calls one delete method on each of the twelve DAOs in turn, with no transaction around them.
     * If one call throws, the tables after it in this list keep their rows. It runs on the calling
     * thread, which may be the main thread because getInstance allows main-thread queries.
     */
    fun clearAllData() {
        userDao().deleteUser()
        locationDAO().deleteLocations()
        locationDeviceDAO().deleteLocationDevices()
        billingAccountsDAO().delete()
        forecastDAO().deleteAll()
        electricityDAO().deleteAll()
        gasDAO().deleteAll()
        districtHeatingDAO().deleteAll()
        temperatureDAO().deleteAll()
        marketPriceDAO().deleteAll()
        similarHomesDAO().deleteAll()
        billBreakdownDAO().delete()
    }
}
