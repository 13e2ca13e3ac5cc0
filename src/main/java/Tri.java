/**
 * Sorts numbers with a binary search tree: ajouter places each value left of larger keys and right
 * of smaller or equal ones, and toString walks left subtree, node, then right subtree, giving
 * ascending order. main inserts every command-line argument and prints the result, e.g. "3 1 2"
 * prints "1.0 2.0 3.0 ".
 */
public class Tri 
{
	private double valeur;
	private Tri filsGauche;
	private Tri filsDroit;
	private boolean estVide;

	public Tri()
	{
		this.estVide = true;
	}
	
	public Tri(double i)
	{
		this.estVide = false;
		this.valeur = i;
	}

	public void ajouter(double nombre)
	{
		if (this.estVide)
		{
			this.valeur = nombre;
			this.estVide = false;
		}
		else if (nombre < this.valeur)
		{
			if(this.filsGauche == null)
			{
				this.filsGauche = new Tri();
			}			
			this.filsGauche.ajouter(nombre);
		}
		else
		{
			if (this.filsDroit == null)
			{
				this.filsDroit = new Tri();
			}			
			this.filsDroit.ajouter(nombre);
		}
		
	}
	
	@Override
	public String toString()
	{
		// an empty tree holds no value to print
		if (this.estVide)
		{
			return "";
		}
		String resultat = "";
		if(this.filsGauche != null)
		{
			resultat = resultat + this.filsGauche.toString();
		}
		resultat = resultat + this.valeur + " ";
		if(this.filsDroit != null)
		{
			resultat = resultat + this.filsDroit.toString();
		}
		
		return resultat;
	}
	
	public static void main(String args[])
	{
		Tri arbre = new Tri();
		for (String e : args)
		{
			arbre.ajouter(Double.parseDouble(e));
		}
		System.out.println(arbre);
	}
}
