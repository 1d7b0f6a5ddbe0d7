/*
 * Serializable holder for the metadata of one annexed document: identifiers, names, size, catalog
 * data, position, principal flag, path, type, hash and a receipt marker. Setters store values as
 * given, with no checks, and size is kept as text. The block comment lists the Spanish field names
 * that these fields match.
 */
package model.beans;

import java.io.Serializable;

public class AnnexedDocument implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/*
	   DatosAnexo{
      nombre
      tamano
      nombreLegible
      descripcion
      catalogacion
      catalogacionDescrip
      posicion
      principal
      ruta
      fileType
      anexoSelec
      nombreFichero
      carpetaBorradores
      idUnico	
      hashFichero
      justificante
   }*/
	private Long uniqueId;
	private String name;
	private String size;
	private String readableName;
	private String description;
	private String catalog;
	private String catalogDescription;
	/**
	 * This is a primitive int, so an unset position reads as 0, not null.
	 */
	private int position;
	private boolean principal;
	private String path;
	private String fileType;
	private String attachmentSelection;
	private String fileName;
	private String carpetaBorradores;
	private String fileHash;
	/**
	 * The field starts as "0", so getJustificante returns "0", not null, until the setter is
	 * called.
	 */
	private String justificante = "0";
	
	public String getJustificante() {
		return justificante;
	}
	public void setJustificante(String esJustificanteCabida) {
		this.justificante = esJustificanteCabida;
	}
	public String getCarpetaBorradores() {
		return carpetaBorradores;
	}
	/**
	 * This setter writes carpetaBorradores, whose getter is getCarpetaBorradores. The setter and
	 * getter names do not match.
	 */
	public void setDraftFolder(String carpetaBorradores) {
		this.carpetaBorradores = carpetaBorradores;
	}
	public String getFileHash() {
		return fileHash;
	}
	public void setFileHash(String hashFichero) {
		this.fileHash = hashFichero;
	}
	public Long getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId(Long idUnico) {
		this.uniqueId = idUnico;
	}
	public String getName() {
		return name;
	}
	public void setName(String nombre) {
		this.name = nombre;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public String getReadableName() {
		return readableName;
	}
	public void setReadableName(String legible) {
		this.readableName = legible;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String descrip) {
		this.description = descrip;
	}
	public String getCatalog() {
		return catalog;
	}
	public void setCatalog(String catalogacion) {
		this.catalog = catalogacion;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int posicion) {
		this.position = posicion;
	}
	public boolean isPrincipal() {
		return principal;
	}
	public void setPrincipal(boolean principal) {
		this.principal = principal;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String ruta) {
		this.path = ruta;
	}
	public String getFileType() {
		return fileType;
	}
	/**
	 * This setter writes fileType, which getFileType reads. Here too the setter and getter names
	 * differ.
	 */
	public void setTipoFichero(String tipoFichero) {
		this.fileType = tipoFichero;
	}
	public String getCatalogDescription() {
		return catalogDescription;
	}
	public void setCatalogDescription(String catalogacionDescrip) {
		this.catalogDescription = catalogacionDescrip;
	}
	public String getAttachmentSelection() {
		return attachmentSelection;
	}
	public void setAttachmentSelection(String anexoSelec) {
		this.attachmentSelection = anexoSelec;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String nombreFichero) {
		this.fileName = nombreFichero;
	}

}
