/*
 * Holds one animal record as ten plain String fields, with a getter and a setter per field and no
 * checks, conversions or derived values, so numeric-looking data such as age is kept as text.
 */
package obmevia.uoc.ump.Model;

public class Animal {

    private String nom;
    private String urlPhoto;
    private String genere;
    private String especie;
    private String caracter;
    private String descripcio;
    private String mida;
    private String edat;
    private String id_usuari;
    private String id_animal;

    /**
     * Leaves every field null, so code that uses this constructor must fill the record through the
     * setters before the getters return anything.
     */
    public Animal() {

    }

    /**
     * Parameter order differs from field order: name, animal id, gender, species, character, size,
     * user id, photo URL, description and finally age, so callers passing positional strings must
     * follow this sequence or values land in the wrong fields.
     */
    public Animal(String nom, String id_animal, String genere, String especie, String caracter, String mida, String id_usuari, String urlPhoto, String descripcio, String edat) {
        this.nom = nom;
        this.id_animal = id_animal;
        this.edat = edat;
        this.genere = genere;
        this.especie = especie;
        this.caracter = caracter;
        this.mida = mida;
        this.id_usuari = id_usuari;
        this.urlPhoto = urlPhoto;
        this.descripcio = descripcio;
    }

    public String getNom() {
        return nom;
    }

    public String getGenere() {
        return genere;
    }

    public String getId_animal() {
        return id_animal;
    }

    /**
     * Replaces the id outright; nothing keeps it in step with any other field.
     */
    public void setId_animal(String id_Animal) {
        this.id_animal = id_Animal;
    }

    public String getEdat() {
        return edat;
    }

    public void setEdat(String edat) {
        this.edat = edat;
    }

    public String getEspecie() {
        return especie;
    }

    public String getCaracter() {
        return caracter;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public String getMida() {
        return mida;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public void setGenere(String genere) {
        this.genere = genere;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public void setCaracter(String caracter) {
        this.caracter = caracter;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public void setMida(String mida) {
        this.mida = mida;
    }

    public String getId_usuari() {
        return id_usuari;
    }

    public void setId_usuari(String id_usuari) {
        this.id_usuari = id_usuari;
    }
}
