/*
 * Groups the commerce endpoint wrappers behind one object. The constructor builds every wrapper
 * from the single Service it receives, and each getter hands back the stored instance. Because all
 * wrappers share that Service, request sending and body mapping work the same across them.
 * Repeated getter calls return the same wrapper, not a new one.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.Service;

/**
 * Client to access commerce resources.
 */
public class OccCommerceClient {

    /**
     * Fifteen wrappers, each created once in the constructor and never reassigned in this class.
     */
    private ServiceDocuments serviceInfo;
    private BrandsService brands;
    private CartsService carts;
    private CategoriesService categories;
    private ConfigurationsService configurations;
    private OrdersService orders;
    private ProductsService products;
    private ProductsetsService productsets;
    private SearchService search;
    private SizingService sizing;
    private StoresService stores;
    private TrendsService trends;
    private WishlistsService wishlists;
    private EmailsService emailsService;
    private UpdateService updateService;

    /**
     * Ctor based on given template base {@link Service}.
     *
     * @param service template base
     */
    public OccCommerceClient(Service service) {
        // All fifteen receive the same Service reference. None is created lazily, so every field
        // is set once the constructor returns.
        serviceInfo = new ServiceDocuments(service);
        brands = new BrandsService(service);
        carts = new CartsService(service);
        categories = new CategoriesService(service);
        configurations = new ConfigurationsService(service);
        orders = new OrdersService(service);
        products = new ProductsService(service);
        productsets = new ProductsetsService(service);
        search = new SearchService(service);
        sizing = new SizingService(service);
        stores = new StoresService(service);
        trends = new TrendsService(service);
        wishlists = new WishlistsService(service);
        emailsService = new EmailsService(service);
        updateService = new UpdateService(service);
    }

    /**
     * Each getter returns the wrapper stored by the constructor, so every call gives the same
     * instance.
     */
    @ApiDescription(text = "Emails")
    public EmailsService getEmailsService() {
        return emailsService;
    }

    @ApiDescription(text = "Carts")
    public CartsService getCarts() {
        return carts;
    }

    @ApiDescription(text = "Wishlists")
    public WishlistsService getWishlists() {
        return wishlists;
    }

    @ApiDescription(text = "Trends")
    public TrendsService getTrends() {
        return trends;
    }

    @ApiDescription(text = "Service Document")
    public ServiceDocuments getServiceInfo() {
        return serviceInfo;
    }

    @ApiDescription(text = "Brands")
    public BrandsService getBrands() {
        return brands;
    }

    /**
     * Returns the categories wrapper, whose actions fetch the category tree or a single category.
     */
    @ApiDescription(text = "Categories")
    public CategoriesService getCategories() {
        return categories;
    }


    /**
     * Returns the configurations wrapper, whose single action fetches the shop configuration into
     * an AddressValidation model.
     */
    @ApiDescription(text = "Configurations")
    public ConfigurationsService getConfigurations() {
        return configurations;
    }

    @ApiDescription(text = "Orders")
    public OrdersService getOrders() {
        return orders;
    }

    @ApiDescription(text = "Products")
    public ProductsService getProducts() {
        return products;
    }

    @ApiDescription(text = "Productsets")
    public ProductsetsService getProductsets() {
        return productsets;
    }

    @ApiDescription(text = "Search")
    public SearchService getSearch() {
        return search;
    }

    @ApiDescription(text = "Sizing")
    public SizingService getSizing() {
        return sizing;
    }

    @ApiDescription(text = "Stores")
    public StoresService getStores() {
        return stores;
    }

    @ApiDescription(text = "Update")
    public UpdateService getUpdateService() { return updateService; }
}
