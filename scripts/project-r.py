#!/usr/bin/env python3
"""Write an R class for each of the project's own R packages (the code was built
as many modules, each with its own R; here one res/ serves them all): a copy of
the app's R.java under each package that the compiled sources use, by import
(`import a.b.R`), by full name (`a.b.R.id.x`) or bare `R.` in a file of that
package without an R import. Packages whose R.java is in the sources are skipped.
usage: project-r.py GEN_DIR APP_PACKAGE SOURCE_DIR..."""
import os, re, sys
gen, app, roots = sys.argv[1], sys.argv[2], sys.argv[3:]
KIND = r"(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|xml)"
pkgs, own = set(), set()
for root in roots:
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            pkg = m.group(1) if m else ""
            if f == "R.java":
                own.add(pkg)
                continue
            imported = re.findall(r"^\s*import\s+([\w.]+)\.R\s*;?\s*$", text, re.M)
            pkgs.update(imported)
            pkgs.update(re.findall(r"\b((?:[a-z_][\w]*\.)+[a-z_]\w*)\.R\." + KIND + r"\b", text))
            if not imported and re.search(r"(?<![\w.])R\." + KIND + r"\.", text):
                pkgs.add(pkg)
src = open(os.path.join(gen, *app.split("."), "R.java")).read()
body = src[src.index("public final class R"):]
# aapt1 has no navigation resource type: graphs live in res/xml, and R.navigation names them
res = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "xml")
graphs = sorted(f[:-4] for f in os.listdir(res) if f.endswith(".xml")
                and re.search(r"<navigation\b", open(os.path.join(res, f), encoding="utf-8").read())) if os.path.isdir(res) else []
xml = re.search(r"public static final class xml \{(.*?)\n    \}", body, re.S)
if graphs and xml:
    ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", xml.group(1)))
    nav = "    public static final class navigation {\n" + "".join(
        f"        public static final int {g}={ids[g]};\n" for g in graphs if g in ids) + "    }\n"
    body = body[:xml.start()] + nav + body[xml.start():]
MARK = "// project-r: a copy of the app's R"
done = 0
for pkg in sorted(pkgs - own - {app, "android", ""}):
    out = os.path.join(gen, *pkg.split("."), "R.java")
    if os.path.exists(out) and MARK not in open(out).read(200):
        continue  # a library's R (gen-lib-r.py)
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(out, "w").write(f"package {pkg};\n{MARK}\n" + body)
    done += 1
print(f"project-r: {done} project R classes")
