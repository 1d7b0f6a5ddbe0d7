package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfFoldersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class EWSClientImpl extends EWSClient implements IEWSClient
{

	/** Separator searched for in a sub folder path when slashes separate folder names. */
	protected static final String defaultServiceNamespace = bbq.a(new byte[]{});

	protected String serverUrl;

	/**
	 * List public folders.
	 * 
	 * @return the exchange folder info collection
	 */
	@Override
	public ExchangeFolderInfoCollection listPublicFolders()
	{
		FindFolderType findFolder = new FindFolderType();

		findFolder.setFolderShape(new FolderResponseShapeType());

		findFolder.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
		folderId.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

		NonEmptyArrayOfBaseFolderIdsType parentId = new NonEmptyArrayOfBaseFolderIdsType();
		parentId.getFolderIdOrDistinguishedFolderId().add(folderId);

		findFolder.setParentFolderIds(parentId);
		findFolder.setTraversal(FolderQueryTraversalType.SHALLOW);

		FindFolderResponseMessageType response =
			(FindFolderResponseMessageType) XmlDateConverter.getResponseMessage(buildRequestContext().findFolder(findFolder), 0);
		if (response != null && response.getResponseClass() == ResponseClassType.SUCCESS)
		{
			ExchangeFolderInfoCollection folderList = new ExchangeFolderInfoCollection();

			for (BaseFolderType folder : response.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder())
			{
				ExchangeFolderInfo folderInfo = toFolderInfo(folder);
				folderList.addItem(folderInfo);
			}
			return folderList;
		}
		else
		{
			return new ExchangeFolderInfoCollection();
		}
	}

	/**
	 * List sub folders.
	 * 
	 * @param folderUri the folder uri
	 * @return the exchange folder info collection
	 */
	@Override
	public ExchangeFolderInfoCollection listSubFolders(String folderUri)
	{
		return listFolders(folderUri, null);
	}

	private ExchangeFolderInfoCollection listFolders(String folderUri, String subfolder)
	{
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		return findSubFolders(parseFolderId(folderUri), subfolder);
	}

	/**
	 * Find sub folders.
	 * 
	 * @param folderId the folder id
	 * @param subfolder the subfolder
	 * @return the exchange folder info collection
	 */
	private ExchangeFolderInfoCollection findSubFolders(BaseFolderIdType folderId, String subfolder)
	{
		if (folderId == null) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		FindFolderType findFolder = new FindFolderType();
		findFolder.setTraversal(FolderQueryTraversalType.SHALLOW);

		NonEmptyArrayOfBaseFolderIdsType parentId = new NonEmptyArrayOfBaseFolderIdsType();
		parentId.getFolderIdOrDistinguishedFolderId().add(folderId);

		findFolder.setParentFolderIds(parentId);

		findFolder.setFolderShape(new FolderResponseShapeType());
		findFolder.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		IsEqualToType condition = null;

		int namespaceIndex = subfolder == null ? -1 :
			StringHelper.indexOf(subfolder, defaultServiceNamespace);

		String filter = getUseSlashAsFolderSeparator() && namespaceIndex > -1 ? StringHelper.substring(subfolder, 0, namespaceIndex) : subfolder;
		String subfolderUri = getUseSlashAsFolderSeparator() && namespaceIndex > -1 ? StringHelper.substringFrom(subfolder, namespaceIndex + 1) : null;

		if (!StringHelper.isNullOrEmpty(filter))
		{
			condition = new IsEqualToType();

			PathToUnindexedFieldType path = new PathToUnindexedFieldType();
			path.setFieldURI(UnindexedFieldURIType.FOLDER_DISPLAY_NAME);

			condition.setPath(Factory.createFieldURI(path));

			condition.setFieldURIOrConstant(new FieldURIOrConstantType());

			ConstantValueType val = new ConstantValueType();
			val.setValue(filter);

			condition.getFieldURIOrConstant().setConstant(val);

			findFolder.setRestriction(new RestrictionType());
			findFolder.getRestriction().getExistsOrExcludesOrIsEqualTo().add(condition);
		}

		FindFolderResponseMessageType response =
			(FindFolderResponseMessageType) XmlDateConverter.getResponseMessage(buildRequestContext().findFolder(findFolder), 0);

		ExchangeFolderInfoCollection folderList = new ExchangeFolderInfoCollection();
		if (response.getResponseClass() == ResponseClassType.SUCCESS)
		{
			for (BaseFolderType folder : response.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder())
			{
				ExchangeFolderInfo folderInfo = toFolderInfo(folder);

				folderList.addItem(folderInfo);

				// check for multiple folder names in one string

				if (getUseSlashAsFolderSeparator() && !StringHelper.isNullOrEmpty(subfolderUri))
				{
					if (StringHelper.areEqual(StringHelper.toLower(folderInfo.getDisplayName()), StringHelper.toLower(filter)))
					{
						return listFolders(folderInfo.getUri(), subfolderUri);
					}
				}
			}
			return folderList;
		}
		return folderList;
	}

	/**
	 * List sub folders by page.
	 * 
	 * @param folderUri the folder uri
	 * @param pageInfo the page info
	 * @return the exchange folder page info
	 */
	@Override
	public ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, PageInfo pageInfo)
	{
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}
		ExchangeFolderPageInfo paging = (ExchangeFolderPageInfo) pageInfo;

		BaseFolderIdType parentId = parseFolderId(folderUri);
		IndexedPageViewType indexedPaging = new IndexedPageViewType();

		indexedPaging.setMaxEntriesReturned(paging.getItemsPerPage() <= 0 ? Integer.MAX_VALUE : paging.getItemsPerPage());
		indexedPaging.setOffset(paging.getItemsPerPage() * paging.getPageOffset());
		indexedPaging.setBasePoint(IndexBasePointType.BEGINNING);

		FindFolderType findFolder = new FindFolderType();
		findFolder.setTraversal(FolderQueryTraversalType.SHALLOW);

		NonEmptyArrayOfBaseFolderIdsType folderIds = new NonEmptyArrayOfBaseFolderIdsType();
		folderIds.getFolderIdOrDistinguishedFolderId().add(parentId);

		findFolder.setParentFolderIds(folderIds);
		findFolder.setFolderShape(new FolderResponseShapeType());
		findFolder.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		if (paging.getItemsPerPage() > 0) {
			findFolder.setIndexedPageFolderView(indexedPaging);
		}

		FindFolderResponseType responses = buildRequestContext().findFolder(findFolder);

		if (responses.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null
			|| responses
			.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
			.size() < 1)
		{
			return paging;
		}

		FindFolderResponseMessageType response =
			(FindFolderResponseMessageType) XmlDateConverter.getResponseMessage(responses, 0);
		if (response.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new InvalidOperationException(StringHelper.format(
				bbq.a(new byte[]{}),
				new Object[] {
					ArrayHelper.toObject(response.getResponseCode()),
					response.getMessageText()
				}));
		}

		ArrayOfFoldersType folders = response.getRootFolder().getFolders();

		if (response.getRootFolder().getTotalItemsInView() != null) {
			paging.setTotalCount(response.getRootFolder().getTotalItemsInView());
		}
		if (response.getRootFolder().isIncludesLastItemInRange() != null) {
			paging.setLastPage(response.getRootFolder().isIncludesLastItemInRange().booleanValue());
		}
		for (BaseFolderType folder : folders.getFolderOrCalendarFolderOrContactsFolder())
		{
			ExchangeFolderInfo folderInfo = toFolderInfo(folder);
			paging.getItems().addItem(folderInfo);
		}

		return paging;
	}

	/**
	 * List sub folders by page.
	 * 
	 * @param folderUri the folder uri
	 * @param itemsPerPage the items per page
	 * @return the exchange folder page info
	 */
	@Override
	public ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, int itemsPerPage)
	{
		return listSubFoldersByPage(folderUri, new ExchangeFolderPageInfo(itemsPerPage, 0));
	}

	/**
	 * List sub folders by page.
	 * 
	 * @param folderUri the folder uri
	 * @param itemsPerPage the items per page
	 * @param pageOffset the page offset
	 * @return the exchange folder page info
	 */
	@Override
	public ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, int itemsPerPage, int pageOffset)
	{
		return listSubFoldersByPage(folderUri, new ExchangeFolderPageInfo(itemsPerPage, pageOffset));
	}

	/**
	 * Parses the folder id.
	 * 
	 * @param folderUri the folder uri
	 * @return the base folder id type
	 */
	protected BaseFolderIdType parseFolderId(String folderUri)
	{
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		String id = StringHelper.replace(folderUri, bbq.a(new byte[]{}), bbq.a(new byte[0]));

		if (StringHelper.areEqual(StringHelper.toLower(id), bbq.a(new byte[]{})))
		{
			DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
			folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
			return folderId;
		}
		if (XmlDateConverter.isDistinguishedFolderName(id))
		{
			DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
			folderId.setId(DistinguishedFolderIdNameType.fromValue(id.toLowerCase()));
			return folderId;
		}
		FolderIdType folderId2 = new FolderIdType();
		int idx = StringHelper.indexOfChar(id, ':');
		if (idx < 0) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		int[] changeKeyLengthOut = new int[] { 0 };

		boolean parsed = !IntegerParser.tryParse(StringHelper.substring(id, 0, idx), changeKeyLengthOut);

		int changeKeyLength = changeKeyLengthOut[0];

		if (parsed) {
			throw new ArgumentException(bbq.a(new byte[]{}));
		}
		folderId2.setId(StringHelper.substring(id, idx + 1, changeKeyLength));
		folderId2.setChangeKey(StringHelper.substringFrom(id, idx + 1 + changeKeyLength));
		return folderId2;
	}

	protected String formatFolderId(FolderIdType folderId)
	{
		if (folderId == null || StringHelper.isNullOrEmpty(folderId.getId())) {
			return null;
		}

		return StringHelper.format(bbq.a(new byte[]{}), new Object[] { ArrayHelper.toObject(Integer.valueOf(folderId
			.getId().length())), folderId.getId(), folderId.getChangeKey() });
	}

	@Override
	public ExchangeFolderInfo createPublicFolder(String folderName,
		ExchangeFolderPermissionCollection permissions)
	{

		if (folderName == null)
		{
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}
		if (permissions == null)
		{
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}
		if (folderName.length() < 1)
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		DistinguishedFolderIdType parentFolderUri = new DistinguishedFolderIdType();
		parentFolderUri.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

		return getOrCreateFolder(parentFolderUri, folderName, permissions, null);
	}

	@Override
	public ExchangeFolderInfo createPublicFolder(String parentFolderUri,
		String folderName, ExchangeFolderPermissionCollection permissions)
	{

		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}
		if (permissions == null)
		{
			throw new ArgumentNullException(bbq.a(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(parentFolderUri))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		return getOrCreateFolder(parseFolderId(parentFolderUri), folderName, permissions, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String folderName)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		return createFolder(getMailboxInfo().getRootUri(), folderName, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName)
	{
		if (StringHelper.isNullOrEmpty(parentFolderUri))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		return createFolder(parentFolderUri, folderName, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName,
		ExchangeFolderPermissionCollection permissions)
	{

		return createFolder(parentFolderUri, folderName, permissions, null);
	}

	@Override
	public ExchangeFolderInfo createFolder(String parentFolderUri, String folderName,
		ExchangeFolderPermissionCollection permissions, String folderClass)
	{

		if (StringHelper.isNullOrEmpty(parentFolderUri))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(bbq.a(new byte[]{}));
		}

		return getOrCreateFolder(parseFolderId(parentFolderUri), folderName, permissions, folderClass);
	}
}
