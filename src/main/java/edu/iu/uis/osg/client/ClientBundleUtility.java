package edu.iu.uis.osg.client;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class is the container for simple Properties objects in the form of
 * a static Map, loaded once through a synchronized method. <p> 
 */
public class ClientBundleUtility {

    private static Logger LOG = Logger.getLogger(ClientBundleUtility.class);
    private static Map propertyFiles;
    
    private static volatile boolean loaded = false;

    /**
     * Loads the crypto file; must be called before getValue. The name of the
     * crypto file must be supplied (on the classpath).
     * @param cryptoFilename Filename of the crypto file.
     */
    public static synchronized void load(String cryptoFilename) {
        // Only the first call loads anything; later calls do nothing, even when given a different
        // filename.
        if (!loaded) {

            propertyFiles = new HashMap();

            // The properties are stored under the key "client-crypto", whatever the filename. That
            // key is the name getValue expects.
            propertyFiles.put("client-crypto", loadFile(cryptoFilename));
            
            loaded = true;
            
        }
    }
    
    /**
     * Called by load(String cryptoFilename). This method takes a filename
     * supplied (on the classpath) and loads it into a <code>Properties</code>
     * object.
     * @param filename Filename to load.
     * @return Properties loaded from this file.
     */
    private static synchronized Properties loadFile(String filename) {
        
        Properties properties = new Properties();
        InputStream is = null;
        
        try {
            
            is = ClientBundleUtility.class.getClassLoader().getResourceAsStream(
                     filename);
            properties.load(is);
        
        } catch (Exception e) {
            
            // A load failure is only logged, so callers get back whatever properties were read
            // before the failure, possibly none.
            LOG.error(
                "Error loading properties file named: " + filename, e);
        
        } finally {
            
            try {
                
                is.close();
            
            } catch (Exception e) {
                
                LOG.error(
                    "Error closing properties file named: " + filename, e);
            
            }
            
        }
        
        // This never returns null, even when the file could not be loaded.
        return properties;
      
    }
    
    /**
     * Get a property-by-String key from a file-based <code>Properties</code>
     * object.
     * @param filename Filename identifying the <code>Properties</code>.
     * @param key Key to identify the desired property.
     * @return The desired property or <code>null</code> if not found.
     */
    public static String getValue(String filename, String key) {
        
        // The loaded flag is read without the lock; it is volatile, so once it reads true the map
        // that load stored before setting it is seen too. getValue fails fast until load has run.
        if (loaded) {
            
            return 
                ((Properties)propertyFiles.get(filename)).getProperty(key);
            
        } else {
            
            throw new RuntimeException(
                "load(String cryptoFilename) must be called with the " +
                "crypto filename (on the classpath).");
            
        }
        
    }
    
}
