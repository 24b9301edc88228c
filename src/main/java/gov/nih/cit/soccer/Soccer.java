package gov.nih.cit.soccer;

import gov.nih.cit.soccer.input.InputFormatException;
import gov.nih.cit.soccer.input.SOCcerException;
import gov.nih.cit.soccer.socinfo.KeywordLoader;
import gov.nih.cit.soccer.socinfo.SOCInfoSingletonLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

/**
 * Checks an input file and writes a coded CSV into the output directory.
 */
public class Soccer {
	
	private Logger logger = Logger.getLogger( Soccer.class.getName() );
	
	private final static File SOCCER_OUTPUT_DIRECTORY;
	static {
		// Output directory from the system property, else user.home, else java.io.tmpdir.
		String outputDirname = System.getProperty("gov.nih.cit.soccer.output.dir",
				System.getProperty("user.home", System.getProperty("java.io.tmpdir")));
		
		SOCCER_OUTPUT_DIRECTORY = new File(outputDirname);
		// Checked once at class load; throwing here fails class initialization, so no Soccer can
		// be created.
		if( !SOCCER_OUTPUT_DIRECTORY.canWrite() )
			throw new RuntimeException("Can not write to Output directory: "+SOCCER_OUTPUT_DIRECTORY.getAbsolutePath());
		
	}
	
	private Random randomNumberGenerator;
	
	public Soccer(){
		// set up variables
		randomNumberGenerator = new Random();
		
		logger.info("SOCcer Output Directory: "+SOCCER_OUTPUT_DIRECTORY.getAbsolutePath());
	}
	
	/**
	 * Get an approximate time it will take (in sec) to run
	 * the code, estimated from the number of lines in the file.
	 * 
	 * @param f The input file.
	 * @return The estimated time in seconds.
	 * @throws IOException
	 */
	public double getEstimatedTime(File f) throws IOException {
		// Linear fit on data lines, e.g. 100 lines gives 0.2725*100 + 1.3211 = 28.5711 s.
		return 0.2725 * getNumberLines(f) + 1.3211;
	}
	
	/**
	 * Check if the file is in the correct format.
	 * 
	 * @param filepath The path of the file.
	 * @throws InputFormatException 
	 */
	public void validateFile(String filepath) throws IOException, InputFormatException {
		validateFile(new File(filepath));
	}
	
	
	/**
	 * Check if the file is in the correct format.
	 * 
	 * @param f The file.
	 * @throws InputFormatException 
	 */
	public void validateFile(File f) throws IOException, InputFormatException {
		// simulate a random exception for testing
		if( randomNumberGenerator.nextDouble() < 0.05 ) {
			throw new InputFormatException("Random exception for testing");
		}

	}
	
	public void codeFile(String absolutePath) throws IOException, InputFormatException {
		codeFile(new File(absolutePath));
	}

	/**
	 * Code the file. The result is written to the output directory.
	 * 
	 * @param f The input file.
	 * @throws IOException
	 * @throws InputFormatException
	 */
	public void codeFile(File f) throws IOException, InputFormatException {

		// Validate that the inputfile can be coded
		if( ! f.exists() )
			throw new FileNotFoundException(f.getAbsolutePath() + " doest not exist");

		// Validate the output directory can be written to
		if( ! SOCCER_OUTPUT_DIRECTORY.canWrite() )
			throw new IOException("Can not write to "+SOCCER_OUTPUT_DIRECTORY.getAbsolutePath());

		// Validate the contents of the file is of the correct format
		validateFile(f);
		
		// Write file to disk
		String outputFilename = "test.csv";
		// The name is fixed, so each run overwrites test.csv in the output directory.
		createFakeOutput(outputFilename);
		
		return;
	}
	
	/**
	 * Counts lines after the header; an empty or header-only file gives 0.
	 */
	private int getNumberLines(File f) throws IOException {
		// Get number of lines in file
		int numLines = 0;

		BufferedReader in = new BufferedReader(new FileReader(f));
		try {
			// discard first line (headers)
			String line = in.readLine();
			while( (line=in.readLine()) != null)
				numLines++;
		} finally {
			in.close();
		}

		return numLines;
	}

	/**
	 * Writes a header and 20 rows of 10 SOC/probability pairs. An IOException, including a failed
	 * write, is passed to the caller.
	 */
	private void createFakeOutput(String filename) throws IOException {
		KeywordLoader defLoader = SOCInfoSingletonLoader.GetSingleton();
		
		List<String> socList = new ArrayList<String>();
		socList.addAll(defLoader.getHashSOC().keySet()); //add the keys of hashSOC
		

		File outputFile = new File(SOCCER_OUTPUT_DIRECTORY, filename);
		PrintWriter out = new PrintWriter( new FileWriter( outputFile ));
		out.print("row,JobTitle,SIC,JobTask,");
		// Header ends SOC1,Prob1,...,SOC10,Prob10 with no trailing comma.
		for(int i=1; i<11; i++){
			if(i>1) out.print(",");
			out.print("SOC"+i+",Prob"+i);
		}
		out.println();
		for(int i=0; i<20; i++){
			out.print((i+1)+",JobTitle-"+(i+1)+",SIC"+(i+1)+",JobTask"+(i+1)+",");

			Collections.shuffle(socList);  //shuffle the order. This will also be different each time this is run
			// Boxed Double is needed because Arrays.sort with a Comparator does not take
			// double[].
			Double[] probabilities = new Double[10];
			for(int j=0; j<10; j++) {
				probabilities[j] = randomNumberGenerator.nextDouble();
			}
			// Probabilities per row run from highest to lowest.
			Arrays.sort(probabilities, Collections.reverseOrder());

			for(int j=0; j<10; j++){
				if(j>0) out.print(",");
				// Codes are drawn with replacement, so a row can repeat a code; the SOC map
				// must be non-empty or nextInt throws.
				out.print(socList.get(randomNumberGenerator.nextInt(socList.size()))+","+probabilities[j]);
			}
			out.println();
		}
		out.close();
		// PrintWriter keeps write errors to itself, e.g. a full disk
		if( out.checkError() )
			throw new IOException("Can not write "+outputFile.getAbsolutePath());
	}
	
	/**
	 * args[0]: Input file
	 * 
	 * @param args
	 * @throws IOException
	 */
	public static void main(String args[]) throws IOException {

		Soccer app = new Soccer();

		// initialize parameters
		String filePath = "";

		// Without an argument the path is read from standard input.
		if(args.length>0){
			filePath = args[0];
		} else{
			// read path from console
			BufferedReader br = new BufferedReader(new InputStreamReader(System.in) );
			System.out.print("File Path> ");
			filePath = br.readLine().trim();
		}
		
		File file = new File(filePath);
		
		// Get number of lines of file
		int numLines = app.getNumberLines(file);
		System.out.println("Number of lines = "+numLines);

		System.out.println("Estimated time to finish = "+app.getEstimatedTime(file) + " sec"); 

		// Start timer
		RunTimer timer = new RunTimer();

		// SOCcerException is printed and the timing is still reported; an IOException leaves main.
		try {
			// Run soccer on file
			app.codeFile(file);
		} catch (SOCcerException soccerException) {
			soccerException.printStackTrace();
		}

		// Stop timer
		timer.stop();

		System.out.println("Elapsed time = " + timer.elapsedTime()+" sec");
		// The timer is stopped, so both elapsedTime calls return the same span. A file with no data
		// lines has no average.
		if( numLines > 0 )
			System.out.println("Average time / line = "+timer.elapsedTime() / numLines+" sec");
	}


}
