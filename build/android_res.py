#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
   target/classes (androidx.test ones to target/test-classes), their res to target/aar-res.
2. Rewrites the few aapt2-era res constructs (<id>, format on android: attrs, @id/ in layouts,
   android:lStar) that Debian's aapt v1 refuses.
3. Runs aapt once for the app and every library: R.java for each package and the resource
   package target/resources.ap_ that Robolectric loads (test_config.properties).
4. Mirrors the Kotlin and Java sources of src/main/java that the pom's compiler excludes leave in
   into target/kotlin-src (the build's source directory), so that kotlinc builds what javac builds.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, PACKAGE, FRAMEWORK = sys.argv[1:4]
TARGET = os.path.join(BASE, "target")
AAR_DIR = os.path.join(TARGET, "aar")
RES_DIR = os.path.join(TARGET, "aar-res")
GEN_DIR = os.path.join(TARGET, "generated-sources", "r")
KT_DIR = os.path.join(TARGET, "kotlin-src")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
AP = os.path.join(TARGET, "resources.ap_")
ANDROID_LSTAR = "0x01010647"


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for name in z.namelist():
            if name.endswith(".class"):
                z.extract(name, dest)


def patch_res(res):
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="', '<item type="id" name="', text)
            new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', new)
            new = re.sub(r'<attr [^>]*name="android:[^"]*"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            if os.path.basename(root).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    os.makedirs(RES_DIR, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AAR_DIR)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        dest = TEST_CLASSES if name.startswith("androidx.test") else CLASSES
        with zipfile.ZipFile(os.path.join(AAR_DIR, aar)) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                unzip_jar(z.read(jar), dest)
            if dest == TEST_CLASSES:
                continue
            res_names = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res_names:
                out = os.path.join(RES_DIR, name)
                shutil.rmtree(out, ignore_errors=True)
                for n in res_names:
                    z.extract(n, out)
                res_dirs.append(os.path.join(out, "res"))
            rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
            if rtxt.strip():
                manifest = z.read("AndroidManifest.xml").decode()
                packages.append(re.search(r'package="([\w.]+)"', manifest).group(1))
    for res in res_dirs:
        patch_res(res)
    return res_dirs, packages


def restore_lstar():
    """aapt v1 (API 29) has no android:lStar, so it was taken out of core's ColorStateListItem;
    core reads ColorStateListItem_android_lStar at run time, so each R gets it back, in id order."""
    for root, _, files in os.walk(GEN_DIR):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
            if not m or "ColorStateListItem_android_lStar" in text:
                continue
            ids = [i.strip() for i in m.group(2).split(",") if i.strip()]
            pos = len([i for i in ids if int(i, 16) < int(ANDROID_LSTAR, 16)])
            ids.insert(pos, ANDROID_LSTAR)
            text = text.replace(m.group(0), m.group(1) + ", ".join(ids) + "}")

            def shift(mm):
                idx = int(mm.group(2))
                return mm.group(1) + str(idx + 1 if idx >= pos else idx) + ";"
            text = re.sub(r'(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);', shift, text)
            text = text.replace("public static final int ColorStateListItem_android_alpha",
                                "public static final int ColorStateListItem_android_lStar=%d;\n"
                                "    public static final int ColorStateListItem_android_alpha" % pos, 1)
            open(path, "w", encoding="utf-8").write(text)


def run_aapt(res_dirs, packages):
    shutil.rmtree(GEN_DIR, ignore_errors=True)
    os.makedirs(GEN_DIR, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-I", FRAMEWORK, "-M", MANIFEST, "-J", GEN_DIR, "-F", AP,
           "-S", os.path.join(BASE, "src", "main", "res")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in res_dirs:
        cmd += ["-S", res]
    extra = [p for p in dict.fromkeys(packages) if p != PACKAGE]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    restore_lstar()


def test_config():
    d = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (AP, MANIFEST, PACKAGE))


def compiler_excludes():
    pom = open(os.path.join(BASE, "pom.xml"), encoding="utf-8").read()
    block = re.search(r"<excludes>(.*?)</excludes>", pom, re.S)
    return re.findall(r"<exclude>(.*?)</exclude>", block.group(1)) if block else []


def excluded(rel, patterns):
    for p in patterns:
        rx = re.escape(p).replace(r"\*\*/", "(?:.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*")
        if re.fullmatch(rx, rel):
            return True
    return False


def kotlin_sources():
    shutil.rmtree(KT_DIR, ignore_errors=True)
    patterns = compiler_excludes()
    top = os.path.join(BASE, "src", "main", "java")
    for root, _, files in os.walk(top):
        for f in files:
            if not (f.endswith(".kt") or f.endswith(".java")):
                continue
            rel = os.path.relpath(os.path.join(root, f), top).replace(os.sep, "/")
            if excluded(rel, patterns):
                continue
            out = os.path.join(KT_DIR, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(os.path.join(root, f), out)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    test_config()
    kotlin_sources()


if __name__ == "__main__":
    main()
