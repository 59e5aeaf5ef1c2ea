// Host stand-in for the device's Android key store, which Robolectric lacks: the app's encrypted preferences
// (androidx.security EncryptedSharedPreferences, Tink) create and read their master key through the
// "AndroidKeyStore" provider. Keys live in memory for the JVM's run.
package com.galvelix.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * All registered Store and AesGenerator instances share this object's single key map.
 */
object FakeAndroidKeyStore {
    /**
     * An empty in-memory PKCS12 store, where load(null, null) only initialises it. Keys written
     * here last as long as the class stays loaded.
     */
    private val keys: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }

    /**
     * Registers the provider only when none named AndroidKeyStore is present, so repeated calls
     * across tests add nothing.
     */
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(Provider())
    }

    /**
     * Maps each algorithm to a class name that the Java security framework instantiates by
     * reflection. This is why Store and AesGenerator are public with no-argument constructors.
     */
    private class Provider : java.security.Provider("AndroidKeyStore", "1.0", "in-memory stand-in for Android's key store") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            // An HmacSHA256 request is also served by AesGenerator, so it too gets an AES key.
            put("KeyGenerator.HmacSHA256", AesGenerator::class.java.name)
        }
    }

    class Store : java.security.KeyStoreSpi() {
        /**
         * The caller's password is ignored, and each entry is read back with none.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys.getKey(alias, null)
        /**
         * Only secret keys are held, so no certificate or chain is ever answered.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date answered is the moment of the query, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsAlias(alias)) Date() else null
        /**
         * Any key that is not a SecretKey fails the cast with a ClassCastException. Each entry is
         * saved with an empty password.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            keys.setEntry(alias, KeyStore.SecretKeyEntry(key as SecretKey), KeyStore.PasswordProtection(CharArray(0)))
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) = keys.deleteEntry(alias)
        override fun engineAliases(): Enumeration<String> = keys.aliases()
        override fun engineContainsAlias(alias: String) = keys.containsAlias(alias)
        override fun engineSize() = keys.size()
        /**
         * Every alias counts as a key entry, since only keys are ever stored.
         */
        override fun engineIsKeyEntry(alias: String) = keys.containsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Saving and loading do nothing; the contents exist only in memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Set only by the AlgorithmParameterSpec init. Generating a key before that throws because
         * the property is uninitialised.
         */
        private lateinit var spec: KeyGenParameterSpec

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * Any spec other than KeyGenParameterSpec fails the cast.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            // A spec that sets no positive size gets a 256-bit key.
            val size = if (spec.keySize > 0) spec.keySize else 256
            val key = KeyGenerator.getInstance("AES").apply { init(size) }.generateKey()
            // The key is filed under the spec's alias, which replaces any earlier key with that
            // alias, so later key store lookups find it.
            keys.setEntry(spec.keystoreAlias, KeyStore.SecretKeyEntry(key), KeyStore.PasswordProtection(CharArray(0)))
            return key
        }
    }
}
