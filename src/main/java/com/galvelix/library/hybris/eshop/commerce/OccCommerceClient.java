/*
 * Groups one instance of each endpoint service, builds them all in the constructor around the same
 * Service, and exposes each through a getter. Since every service receives that one Service, they
 * all send requests and map responses through it. The fields are assigned only in the constructor,
 * so each getter returns the same instance for the life of the client.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.Service;

public class OccCommerceClient {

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
	 * All services are created eagerly here; the Service argument is not checked, and if any one
	 * constructor throws, no client is returned.
	 */
	public OccCommerceClient(final Service service)
	{
		this.serviceInfo = new ServiceDocuments(service);
		this.brands = new BrandsService(service);
		this.carts = new CartsService(service);
		this.categories = new CategoriesService(service);
		this.configurations = new ConfigurationsService(service);
		this.orders = new OrdersService(service);
		this.products = new ProductsService(service);
		this.productsets = new ProductsetsService(service);
		this.search = new SearchService(service);
		this.sizing = new SizingService(service);
		this.stores = new StoresService(service);
		this.trends = new TrendsService(service);
		this.wishlists = new WishlistsService(service);
		this.emailsService = new EmailsService(service);
		this.updateService = new UpdateService(service);
	}

	/**
	 * The annotation text labels each getter; for the shown services it matches their class-level
	 * ApiDescription, as with "Categories", "Configurations" and "Emails".
	 */
	@ApiDescription(text = "Brands")
	public BrandsService getBrands() {
		// Returns the instance built in the constructor rather than a new one, so all callers of
		// this client share the same service objects.
		return this.brands;
	}

	@ApiDescription(text = "Carts")
	public CartsService getCarts() {
		return this.carts;
	}

	@ApiDescription(text = "Categories")
	public CategoriesService getCategories() {
		return this.categories;
	}

	@ApiDescription(text = "Configurations")
	public ConfigurationsService getConfigurations() {
		return this.configurations;
	}

	@ApiDescription(text = "Emails")
	public EmailsService getEmailsService() {
		return this.emailsService;
	}

	@ApiDescription(text = "Orders")
	public OrdersService getOrders() {
		return this.orders;
	}

	@ApiDescription(text = "Products")
	public ProductsService getProducts() {
		return this.products;
	}

	@ApiDescription(text = "Productsets")
	public ProductsetsService getProductsets() {
		return this.productsets;
	}

	@ApiDescription(text = "Search")
	public SearchService getSearch() {
		return this.search;
	}

    @ApiDescription(text = "Service Document")
    public ServiceDocuments getServiceInfo() {
        return this.serviceInfo;
    }

	@ApiDescription(text = "Sizing")
	public SizingService getSizing() {
		return this.sizing;
	}

	@ApiDescription(text = "Stores")
	public StoresService getStores() {
		return this.stores;
	}

	@ApiDescription(text = "Trends")
	public TrendsService getTrends() {
		return this.trends;
	}

	@ApiDescription(text = "Update")
	public UpdateService getUpdateService() {
		return this.updateService;
	}

	@ApiDescription(text = "Wishlists")
	public WishlistsService getWishlists() {
		return this.wishlists;
	}

}
