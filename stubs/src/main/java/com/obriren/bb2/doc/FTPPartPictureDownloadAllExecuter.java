/* Stand-in for the BB2 backend: a part's pictures from the document server (see README). */
package com.obriren.bb2.doc;

import com.obriren.bb2.biz.BaseExecuter;
import com.obriren.bb2.common.BB2Picture;
import com.obriren.bb2.common.BizException;
import com.obriren.bb2.common.MiscDocAgent;
import com.obriren.bb2.common2.BB2Account;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class FTPPartPictureDownloadAllExecuter extends BaseExecuter {

	protected final MiscDocAgent agent;

	public FTPPartPictureDownloadAllExecuter(MiscDocAgent agent, BB2Account account) {
		super(account);
		this.agent = agent;
	}

	/** The agent's part's pictures, a list of BB2Picture. */
	public Object execute() throws BizException {
		return pictures(agent.getPartNumber(), agent.getPartType());
	}

	/** A part's pictures: the files "picture_{part number}_{part type}_*"; the main one's name ends "_main" before its extension. */
	public static List<BB2Picture> pictures(String partNumber, String partType) {
		return pictures("picture_" + partNumber + "_" + partType + "_");
	}

	/** The pictures whose file names start with the prefix, in name order. */
	static List<BB2Picture> pictures(String prefix) {
		List<BB2Picture> pictures = new ArrayList<BB2Picture>();
		try (Stream<Path> files = Files.list(DocsFolder.file(prefix).getParent())) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.getFileName().toString().startsWith(prefix)).sorted()::iterator)
				pictures.add(new BB2Picture(Files.readAllBytes(file), file.getFileName().toString().matches(".*_main\\.\\w+")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return pictures;
	}
}
